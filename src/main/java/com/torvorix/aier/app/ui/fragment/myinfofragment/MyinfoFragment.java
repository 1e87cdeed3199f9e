/*
 * Screen showing the user's avatar, nickname and four millilitre figures, with four rows that open
 * further activities. Dagger injects a presenter, which is asked for profile data and day/night
 * figures and calls back into setPoto and setdata. Views are bound in onCreateView; click
 * listeners and the first requests are set up in onViewCreated. onStart shows cached avatar and
 * name, then requests the figures again. The avatar URL is saved in shared preferences so the next
 * start can show it before any reply arrives.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.myinfofragment.component.DaggerMyInfoFragmentComponent;
import com.torvorix.aier.app.ui.fragment.myinfofragment.modules.MyInfoFragmentModul;
import com.torvorix.aier.app.ui.myinfoactivity.AboutUsActivity;
import com.torvorix.aier.app.ui.myinfoactivity.MyInfoSettingActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientInfoActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientMessageActivity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheNiaoLiang;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.util.SharedPreferencesUtils;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CircleImageView;
import com.torvorix.aier.app.widget.SettingItemTextView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class MyinfoFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.fragment_hzinfo_tv)
    SettingItemTextView hzinfoTV;
    @Bind(R.id.fragment_aboutus_tv)
    SettingItemTextView aboutusTV;
    @Bind(R.id.fragment_myinfo_tv)
    SettingItemTextView fragment_myinfo_tv;
    @Bind(R.id.fragment_setting_tv)
    SettingItemTextView fragment_setting_tv;

    @Bind(R.id.myinfo_maxniaoliang_tv)
    TextView myinfo_maxniaoliang_tv;
    @Bind(R.id.myinfo_totleniaoliang_tv)
    TextView myinfo_totleniaoliang_tv;
    @Bind(R.id.myinfo_nightmaxniaoliang_tv)
    TextView myinfo_nightmaxniaoliang_tv;
    @Bind(R.id.myinfo_pangguang_tv)
    TextView myinfo_pangguang_tv;

    @Bind(R.id.fragment_about_me_icon)
    CircleImageView fragment_about_me_icon;
    @Bind(R.id.fragment_about_me_nikename)
    TextView fragment_about_me_nikename;
    /**
     * Fallback display name set only by setPoto (nickname, or mobile if the nickname is empty); it
     * stays null until a profile reply has been handled.
     */
    private String nammeYonghu;


    /**
     * Filled by setBaseComponent through the Dagger component; it must be set before
     * onViewCreated, otherwise the calls there throw on null.
     */
    @Inject
    MyInfoFragmentInterface presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_myinfo, container, false);
        // Must run before any @Bind field is used; onViewCreated and onStart both rely on these
        // views existing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerTextview.setText("我的信息");
        hzinfoTV.setOnClickListener(this);
        aboutusTV.setOnClickListener(this);
        fragment_myinfo_tv.setOnClickListener(this);
        fragment_setting_tv.setOnClickListener(this);
        // Without a network connection no request is sent and only a toast is shown, so the
        // figures and profile keep whatever they last held.
        if (Util.isNetworkAvailable(getContext())) {
            // Each request gets its own new listener object; the presenter is also given this
            // fragment, presumably so replies can reach setPoto and setdata.
            presenter.getInfoData(new MyInfoFragmentLisennerImp(),this);
            presenter.getDayNightNiao(new MyInfoFragmentLisennerImp(),this);

        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the avatar URL that setPoto stored under this key, so a known picture appears
        // before the network reply; an absent or empty value leaves the image as it was.
        String touxiang =  SharedPreferencesUtils.getString("userTouxiangLocal",MyApp.getAppMoudles().provideContext());
        if (touxiang !=null&&!touxiang.isEmpty()){
            Picasso.with(getContext()).load(touxiang).into(fragment_about_me_icon);
        }
       String userName=     Util.getUserName(MyApp.getAppMoudles().provideContext());
        if(userName!=null&&!userName.isEmpty()){
            fragment_about_me_nikename.setText(userName);
        }else {
            // Used when no stored user name exists, which means the last nickname or mobile from
            // setPoto, or null if no profile reply has come in yet.
            fragment_about_me_nikename.setText(nammeYonghu);

        }


        // Asks for the day/night figures on every start, so values refresh when the user comes
        // back to this screen.
        if (Util.isNetworkAvailable(getContext())) {
            presenter.getDayNightNiao(new MyInfoFragmentLisennerImp(), this);

        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    /**
     * Fills the four figures only when both the entity and its jsondata are present; otherwise the
     * views keep their old text. Each value gets "ml" appended, so a dayMaxBed of 350 shows as
     * "350ml".
     */
    public void setdata(HuanZheNiaoLiang diBuShuJuEntity) {
        if (diBuShuJuEntity !=null &&diBuShuJuEntity.jsondata!=null){
            myinfo_maxniaoliang_tv.setText(diBuShuJuEntity.jsondata.dayMaxBed+"ml");
            myinfo_totleniaoliang_tv.setText(diBuShuJuEntity.jsondata.dayMaxSumBed+"ml");
            myinfo_nightmaxniaoliang_tv.setText(diBuShuJuEntity.jsondata.nightSumMaxBed+"ml");
            myinfo_pangguang_tv.setText(diBuShuJuEntity.jsondata.commonValue+"ml");
        }
    }
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

        // Builds the fragment's component from the shared base component and a new module, then
        // injects the presenter into this fragment.
        DaggerMyInfoFragmentComponent.builder()
                .baseComponent(baseComponent)
                .myInfoFragmentModul(new MyInfoFragmentModul())
                .build()
                .inject(this);
    }

    /**
     * Maps each of the four rows, by view id, to the activity it opens; all four have this
     * fragment as their listener.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.fragment_hzinfo_tv:
            intent.setClass(getActivity(), PatientInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_myinfo_tv:
                intent.setClass(getActivity(), PatientMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_setting_tv:
                intent.setClass(getActivity(),MyInfoSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_aboutus_tv:
                intent.setClass(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Applies a profile reply only if it exists, the fragment still has a context and code equals
     * "0". A non-empty avatar is loaded and saved for onStart. The name shown is the nickname if
     * it is non-empty, otherwise the mobile number. Only a nickname is written to the "username"
     * preference.
     */
    public void setPoto(PatientInfoEntity body) {
        if (body!=null &&getContext()!=null &&body.code.equals("0")){
            if (body.jsondata.avatar!=null&&!body.jsondata.avatar.isEmpty()){
                Picasso.with(getContext()).load(body.jsondata.avatar).into(fragment_about_me_icon);
                SharedPreferencesUtils.putString("userTouxiangLocal",body.jsondata.avatar,getContext());

            }
            if (body.jsondata.nickname!=null&&!body.jsondata.nickname.isEmpty()){
                fragment_about_me_nikename.setText(body.jsondata.nickname);
                nammeYonghu=body.jsondata.nickname;
                SharedPreferencesUtils.putString("username",nammeYonghu,getContext());
            }else {
                fragment_about_me_nikename.setText(body.jsondata.mobile);
                nammeYonghu=body.jsondata.mobile;

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the time this screen is
        // visible is recorded as one page visit.
        MobclickAgent.onPageStart("MyinfoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyinfoFragment");
    }
}
