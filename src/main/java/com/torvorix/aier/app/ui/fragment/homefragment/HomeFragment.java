/*
 * Home screen fragment. After its view is created, it fires three independent asynchronous
 * requests through the injected HomeFragmentInterface: banner images, the user's HuanZheNiaoLiang
 * figures and a version check. Each result arrives later through a public setter. Clicks on six
 * tiles open detail fragments through the host activity; four of them redirect to LoginActivity
 * while Util.isFirstLogin is true. An Otto subscription re-fetches the HuanZheNiaoLiang figures
 * when the string "0" is posted on the bus.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree.HealthDetailsFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.component.DaggerHomeFragmentComponent;
import com.torvorix.aier.app.ui.fragment.homefragment.fragment.HomeWebViewFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.modules.HomeFragmentModules;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.pojoentity.HomeFragmentEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheNiaoLiang;
import com.torvorix.aier.app.ui.pojoentity.ServerApkInfo;
import com.torvorix.aier.app.util.Util;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment {
    //操作数据层接口
    @Inject
    HomeFragmentInterface presenter;
    @Inject
    SeeDoctorInterfaceImp presenter1;
    @Bind(R.id.homee_fragmenttopbanner)
    Banner homeeFragmenttopbanner;

    @Bind(R.id.rijifenxi_title2)
    TextView rijifenxiTitle2;
    @Bind(R.id.rijifenx_wenzi2)
    TextView rijifenxWenzi2;
    @Bind(R.id.rijifenxi_title3)
    TextView rijifenxiTitle3;
    @Bind(R.id.rijifenx_wenzi3)
    TextView rijifenxWenzi3;
    @Bind(R.id.enuresis_case)
    LinearLayout enuresisCase;
    @Bind(R.id.what_to_do)
    LinearLayout whatToDo;
    @Bind(R.id.rijifenx_wenzi1)
    TextView rijifenxWenzi1;
    @Bind(R.id.homefragment_diary)
    RelativeLayout homefragmentDiary;
    @Bind(R.id.enuresis_equiry)
    TextView enuresisEquiry;
    @Bind(R.id.patriarch_exchange)
    TextView patriarchExchange;
    @Bind(R.id.see_a_doctor)
    LinearLayout seeADoctor;
    /**
     * Created in getBanBen and shared with onClick, the banner listener and setBanBenInfo. Those
     * paths run only after onViewCreated has called getBanBen.
     */
    private Util utile;
    /**
     * dialog is the loading indicator shown during the banner request. dialog1 is the update
     * prompt, kept in a field so its own button listener can dismiss it.
     */
    private Dialog dialog,dialog1;
    /**
     * Installed versionCode, recorded by getBanBen before the request and compared with the
     * server's verCode in setBanBenInfo.
     */
    private int apkLocalCode;
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Builds this fragment's Dagger component on top of the shared BaseComponent and fills
        // presenter and presenter1 through inject.
        DaggerHomeFragmentComponent.builder().baseComponent(baseComponent)
                .homeFragmentModules(new HomeFragmentModules())
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedstaceInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Registration happens here, but the matching unregister is in onDestroy rather than
        // onDestroyView.
        MyApp.bus.register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each call only enqueues a request and returns. Results come back later, in no fixed
        // order, through setLunBoTu, setHuanZheNiaoLiang and setBanBenInfo.
        huoQueSHouYeLunBo();
        huoQuSHoYeRiJiFenXi();
        getBanBen();
    }

    private void getBanBen() {
        utile = new Util();
        // Offline, the check is skipped and a toast is shown. Online, the local versionCode is
        // stored before the request so setBanBenInfo has it to compare. The trailing 1 is passed
        // to the request unchanged.
        if (Util.isNetworkAvailable(getContext())){
            PackageInfo apkInfo = utile.getLocalApkInfo(getContext());
            apkLocalCode = apkInfo.versionCode;
            presenter.getBanBenHaoInfo(apkLocalCode,this,1);
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }

    }

    private void huoQuSHoYeRiJiFenXi() {
        if (Util.isNetworkAvailable(getContext())){
            // The request carries a user id, so it is sent only when Util.isFirstLogin is false.
            // Offline or not logged in, nothing happens and the text views keep their current
            // values.
            if (!Util.isFirstLogin(getContext())){
                presenter.getHuanZheNiaoLiang(Util.getUserId(getContext()),this);
            }
        }

    }

    private void huoQueSHouYeLunBo() {
        // The loading dialog exists only once this branch runs. That is also the only path that
        // leads to setLunBoTu, which dismisses it.
        if (Util.isNetworkAvailable(getContext())) {
            dialog = Util.showDialog0(getContext());
            presenter.getData(new HomFragmentListenerImp(),this);

        }
    }

    /***
     * 设置轮播图
     */
    private void setTopBannerImage(final List<HomeFragmentEntity.JsondataBean> list) {
        // Builds the URL list and title array in list order, so index i of each describes entry i.
        // An empty list gives the banner no images and no titles.
        List<String> imageUrl = new ArrayList<String>();
        String[] title = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            HomeFragmentEntity.JsondataBean entity = list.get(i);
            imageUrl.add(entity.resUrl);
            title[i] = entity.advTitle;
        }
        homeeFragmenttopbanner.setImages(imageUrl);
        homeeFragmenttopbanner.setBannerStyle(3);
        homeeFragmenttopbanner.setIndicatorGravity(7);
        homeeFragmenttopbanner.setBannerTitle(title);
        homeeFragmenttopbanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            // The position is shifted down by one before indexing, so position 1 reads
            // list.get(0). list is the captured parameter, so a click always indexes the same
            // entries the images came from.
            @Override
            public void OnBannerClick(View view, int position) {
                //参数为实体类的数据,  advUrl网址,advTitle题目
                HomeFragmentEntity.JsondataBean entity1 = list.get(position - 1);
                // Records an analytics event with the entry's title. It then opens
                // HomeWebViewFragment with the whole entry as a Parcelable under "entity" and
                // "lunbotu" under "index".
                utile.setWenZhangTongJi(getActivity(),"android_index_focus_click",entity1.advTitle);
                Bundle b = new Bundle();
                b.putParcelable("entity",entity1);
                b.putString("index","lunbotu");
                getBaseActivity().setTabSelectionFragmentTwo(HomeWebViewFragment.class, b, true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the view fields the network setters check
        // before touching views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.enuresis_case, R.id.what_to_do, R.id.see_a_doctor, R.id.homefragment_diary, R.id.enuresis_equiry, R.id.patriarch_exchange})
    public void onClick(View view) {
        // The first two tiles open HealthDetailsFragment with a title passed under "biaotilan" and
        // need no login. The other four go to LoginActivity while Util.isFirstLogin is true.
        switch (view.getId()) {
            case R.id.enuresis_case://尿床是种病
                Bundle bundle = new Bundle();
                bundle.putString("biaotilan","尿床是种病");
                getBaseActivity().setTabSelectionFragmentTwo(HealthDetailsFragment.class, bundle, true);
                utile.setShiJianCiShu(getActivity(),"android_index_position_one");
                break;
            case R.id.what_to_do://尿床怎么办

                Bundle bundle1 = new Bundle();
                bundle1.putString("biaotilan","尿床怎么办");
                getBaseActivity().setTabSelectionFragmentTwo(HealthDetailsFragment.class, bundle1, true);
                utile.setShiJianCiShu(getActivity(),"android_index_position_two");
                break;
            case R.id.see_a_doctor:
                if (Util.isFirstLogin(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getBaseActivity().setTabSelectionFragmentTwo(SeeDoctorFragment.class, null, true);
                }
                // This analytics event is recorded whether the user was sent to login or to
                // SeeDoctorFragment.
                utile.setShiJianCiShu(getActivity(),"android_index_seedoctor_click");

                break;
            case R.id.homefragment_diary://跳转查看日记
                if (Util.isFirstLogin(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    // Unlike the other login-gated tiles, this break skips the analytics call. The
                    // diary event is therefore counted only when the diary actually opens.
                    break;
                }
                getBaseActivity().setTabSelectionFragmentTwo(DiaryFragment.class, null, true);
                utile.setShiJianCiShu(getActivity(),"android_index_fenxi_click");
                break;
            case R.id.enuresis_equiry://尿床调查
                if (Util.isFirstLogin(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getBaseActivity().setTabSelectionFragmentTwo(EnuresisEquiryFragment.class, null, true);
                }
                utile.setShiJianCiShu(getActivity(),"android_index_position_three");
                break;
            case R.id.patriarch_exchange://家长交流
                if (Util.isFirstLogin(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    getBaseActivity().setTabSelectionFragmentTwo(PatriarchExchangeFragment.class, null, true);
                }
                utile.setShiJianCiShu(getActivity(),"android_index_position_four");
                break;
        }
    }

    public void setLunBoTu(HomeFragmentEntity body) {
        // The banner is filled only for a non-null body with code "0" while the banner view is
        // still bound. A failed call, another code or a torn-down view skips the images but still
        // reaches the dismiss below.
        if (body!=null&&body.code.equals("0")&&homeeFragmenttopbanner!=null){
            dialog.dismiss();
            setTopBannerImage(body.jsondata);
        }
       dialog.dismiss();
    }

    public void setHuanZheNiaoLiang(HuanZheNiaoLiang body) {
        // Shows three figures with "ml" appended; for example, a dayMaxBed of 120 displays as
        // "120ml". A null body or a code other than "0" clears nothing, so earlier text stays.
        if (body!=null&&body.code.equals("0")&&rijifenxWenzi1!=null){

            if (body.jsondata!=null){
                rijifenxWenzi1.setText(body.jsondata.dayMaxBed+"ml");
                rijifenxWenzi2.setText(body.jsondata.dayMaxSumBed+"ml");
                rijifenxWenzi3.setText(body.jsondata.nightSumMaxBed+"ml");
            }

        }
    }

    /**
     * Otto delivers any String posted on MyApp.bus while this fragment is registered. Only "0"
     * triggers a reload, and the reload repeats the network and login checks.
     */
    @Subscribe
    public void shuXinXiaoRiJi(String code) {
        if (code.equals("0")){
            huoQuSHoYeRiJiFenXi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApp.bus.unregister(this);
    }

    public void setBanBenInfo(final ServerApkInfo body) {
        if (body!=null&&body.code.equals("0")){
            // The prompt appears only when the server's verCode is strictly greater: local 12
            // against server 13 prompts, while 13 against 13 does not. It also needs a non-empty
            // verUrl.
            if (apkLocalCode < body.verCode && body.verUrl!=null&&!body.verUrl.isEmpty()){
                dialog1 = utile.showMyDialog(getContext(), "发现新版本" + body.verName + "\n" + body.verDesc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the prompt first, then starts downloading verUrl, passing
                        // verCodeName through to the download call.
                        dialog1.dismiss();
                        utile.startDownloadApk(getContext(), body.verUrl, "版本升级", body.verCodeName);
                    }
                });
                // The dialog and the server's verType are both handed to Util.jinZhiQuXiaoTanKuang
                // once the prompt has been created.
                utile.jinZhiQuXiaoTanKuang(dialog1,body.verType);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start is reported under the class name. onPause reports the matching page end with
        // the same name, so each start is paired with an end.
        MobclickAgent.onResume(getContext());
        MobclickAgent.onPageStart(getClass().getName());  // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        MobclickAgent.onPageEnd(getClass().getName()); // 保证 onPageEnd 在onPause
    }

}
