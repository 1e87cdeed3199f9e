/*
 * Shows a record screen with two pairs of two-way toggles, two time labels and four navigation
 * rows. After inflating and binding its layout, it registers on the app bus and wires each toggle
 * to highlight the tapped option and send a value of 1 or 2 to the presenter, but only when the
 * network is available. The public callbacks setFanHuiData and setYeJianJiaoXing take server
 * results, toast the message, and may post a bus event or navigate. YongHuDangTianShuJu events on
 * the bus restore the toggle highlights and the time labels. The rows open other fragments and
 * pass the same presenter in a Bundle.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXingPaiNiao;
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.util.Util;

/**
 * The ValidFragment lint check is suppressed here. On recreation the framework uses the public
 * no-arg constructor, so a presenter passed to the other constructor does not survive recreation.
 */
@SuppressLint("ValidFragment")
public class JiLuYeJianFragment extends BaseFragment {
    @Bind(R.id.wancanshijian_relative5)
    RelativeLayout wancanshijianRelative5;
    @Bind(R.id.yejian_yetisheru_relative1)
    RelativeLayout yejianYetisheruRelative1;
    @Bind(R.id.yejian_painiao_relative2)
    RelativeLayout yejianPainiaoRelative2;
    @Bind(R.id.yejian_shifouniaochuang_radio_btn1)
    TextView yejianShifouniaochuangRadioBtn1;
    @Bind(R.id.yejian_shifouniaochuang_radio_btn2)
    TextView yejianShifouniaochuangRadioBtn2;
    @Bind(R.id.yejian_jiaoxing_radio_btn1)
    TextView yejianJiaoxingRadioBtn1;
    @Bind(R.id.yejian_jiaoxing_radio_btn2)
    TextView yejianJiaoxingRadioBtn2;
    @Bind(R.id.yejianjiluwancan_tv)
    TextView yejianjiluwancanTv;
    @Bind(R.id.yejianjilu_shiujiao_tv)
    TextView yejianjiluShiujiaoTv;
    @Bind(R.id.yejianshuijiaoshijian_relative4)
    RelativeLayout yejianshuijiaoshijianRelative4;
    /**
     * Shared with every fragment this one opens, because it is put into each navigation Bundle
     * with putParcelable; RecorfFragmentInterfaceImp must therefore be Parcelable.
     */
    private RecorfFragmentInterfaceImp presenter;

    public JiLuYeJianFragment(RecorfFragmentInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public JiLuYeJianFragment() {
        // Builds a presenter from the api service of the application-wide component, so
        // MyApp.baseComponent must be set before this constructor runs.
        this(new RecorfFragmentInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_ji_lu_ye_jian, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView. The two @Subscribe methods below
        // only receive events while the views are bound.
        MyApp.bus.register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only after binding, since setSwitch4 dereferences the bound
        // fields.
        setSwitch4();
    }

    private void setSwitch4() {

        // Each pair acts as a two-way choice. A tap paints the tapped view with lanse_paibian and
        // its partner with huise_paibian before the request is sent, so the highlight changes even
        // if the request later fails. Btn1 sends 2 and Btn2 sends 1, which matches yeJiandangTian,
        // where is_bed 2 highlights Btn1 and is_bed 1 highlights Btn2.
        yejianShifouniaochuangRadioBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isNetworkAvailable(getContext())){
                    //设置点击时背景变为蓝色
                    yejianShifouniaochuangRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                    yejianShifouniaochuangRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.shiFouNiaoChuang(JiLuYeJianFragment.this,
                            Util.getUserId(getContext()),
                            getBaseActivity().currDate,2);
                }else {
                    // Without a network neither highlight changes and no request is sent; only the
                    // toast appears.
                    getBaseActivity().showToastMessage("请检查网络");
                }
            }
        });
        yejianShifouniaochuangRadioBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isNetworkAvailable(getContext())){
                    //设置点击时背景变为蓝色
                    yejianShifouniaochuangRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                    yejianShifouniaochuangRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.shiFouNiaoChuang(JiLuYeJianFragment.this, Util.getUserId(getContext()),
                            getBaseActivity().currDate,1);
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }
            }
        });

        // The second pair follows the same pattern through setShiFouPaiNiao, whose argument order
        // puts the fragment last. Btn1 sends 2 and Btn2 sends 1, matching is_sleepbed in
        // yeJiandangTian.
        yejianJiaoxingRadioBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isNetworkAvailable(getContext())){
                    yejianJiaoxingRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                    yejianJiaoxingRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.setShiFouPaiNiao(Util.getUserId(getContext()),getBaseActivity().currDate,2,JiLuYeJianFragment.this);
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }
            }
        });

        yejianJiaoxingRadioBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isNetworkAvailable(getContext())){
                    yejianJiaoxingRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                    yejianJiaoxingRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.setShiFouPaiNiao(Util.getUserId(getContext()),getBaseActivity().currDate,1,JiLuYeJianFragment.this);
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }
            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both steps belong here because a subscriber still registered after unbind would
        // dereference the nulled view fields.
        ButterKnife.unbind(this);
        MyApp.bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves the four rows bound with click listeners in the ViewBinder, and the view
     * id picks the destination fragment.
     */
    @OnClick({R.id.yejian_yetisheru_relative1, R.id.yejian_painiao_relative2, R.id.wancanshijian_relative5, R.id.yejianshuijiaoshijian_relative4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yejian_yetisheru_relative1:
                getBaseActivity().setTabSelectionFragmentTwo(WanCanHouYinShuiFragment.class,getBundler(),true);
                break;
            case R.id.yejian_painiao_relative2:
                getBaseActivity().setTabSelectionFragmentTwo(YeJianPaiNiaoJiLuFragment.class,getBundler(),true);
                break;
            // Both time rows open GetUpTimeFragment. type tells it which time is being set, and
            // time carries the label's current text, which is empty when no time has been
            // received.
            case R.id.wancanshijian_relative5:
                Bundle b = new Bundle();
                b.putString("type", "晚餐");
                b.putParcelable("presenter", presenter);
                b.putString("time", yejianjiluwancanTv.getText().toString());
                getBaseActivity().setTabSelectionFragmentTwo(GetUpTimeFragment.class, b, true);
                break;
            case R.id.yejianshuijiaoshijian_relative4:
                Bundle b1 = new Bundle();
                b1.putString("type", "睡觉");
                b1.putParcelable("presenter", presenter);
                b1.putString("time", yejianjiluShiujiaoTv.getText().toString());
                getBaseActivity().setTabSelectionFragmentTwo(GetUpTimeFragment.class, b1, true);

                break;
        }
    }

    /**
     * Returns a new Bundle on each call, holding only the presenter under the key presenter, so no
     * two destinations share one Bundle.
     */
    private Bundle getBundler() {
        RecorfFragmentInterfaceImp presenters = presenter;
        Bundle bundle = new Bundle();
        bundle.putParcelable("presenter", presenters);
        return bundle;
    }

    /**
     * Success means code "0". On success the server message is toasted and the same entity is
     * posted on the bus for other subscribers; a null body or any other code shows the network
     * toast instead of the server message.
     */
    public void setFanHuiData(ChengGongEntity body) {
        if(body!=null&&body.code.equals("0")){
            getBaseActivity().showToastMessage(body.message);
            MyApp.bus.post(body);
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    /**
     * i selects the follow-up when code is "0": i==1 toasts and opens
     * YeJianJiaoXingNiaoChuangJiLuFragment, and i==2 only toasts. A null body, another code, or
     * any other i falls through to the network toast; for example, code "0" with i 3 shows the
     * network toast.
     */
    public void setYeJianJiaoXing(YeJianJiaoXingPaiNiao body,int i) {

        if(body!=null&&body.code.equals("0") && i==1){
            getBaseActivity().showToastMessage(body.message);
            getBaseActivity().setTabSelectionFragmentTwo(YeJianJiaoXingNiaoChuangJiLuFragment.class,getBundler(),true);
        } else if(body!=null&&body.code.equals("0") && i==2){
            getBaseActivity().showToastMessage(body.message);
        }
        else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }
    /**
     * Otto calls both subscribers for every YongHuDangTianShuJu that is posted, and this one
     * expects body.jsondata to be non-null. is_bed 1 highlights Btn2, 2 highlights Btn1, and any
     * other value leaves both grey, so a day with no recorded choice shows neither option
     * selected.
     */
    @Subscribe
    public void yeJiandangTian(YongHuDangTianShuJu body) {

        if(body.jsondata.is_bed==1){
            yejianShifouniaochuangRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
            yejianShifouniaochuangRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
        }else if(body.jsondata.is_bed==2){
            yejianShifouniaochuangRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
            yejianShifouniaochuangRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
        } else{
            yejianShifouniaochuangRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
            yejianShifouniaochuangRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
        }

        // is_sleepbed drives the second pair with the same three-way mapping.
        if(body.jsondata.is_sleepbed==1){
            yejianJiaoxingRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
            yejianJiaoxingRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
        }else if(body.jsondata.is_sleepbed==2){
            yejianJiaoxingRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
            yejianJiaoxingRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
        }  else{
            yejianJiaoxingRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
            yejianJiaoxingRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
        }

    }

    /**
     * Fills the two time labels and clears a label when its value is null or empty, so a time from
     * an earlier event does not remain on screen.
     */
    @Subscribe
    public void yeJiandangQian(YongHuDangTianShuJu body) {

        if(body.jsondata.nightdinner_hourtime==null|| body.jsondata.nightdinner_hourtime.isEmpty()){
            yejianjiluwancanTv.setText("");
        }else{
            yejianjiluwancanTv.setText( body.jsondata.nightdinner_hourtime);
        }

        if(body.jsondata.nightsleep_hourtime==null||body.jsondata.nightsleep_hourtime.isEmpty()){
            yejianjiluShiujiaoTv.setText("");
        }else{
            yejianjiluShiujiaoTv.setText( body.jsondata.nightsleep_hourtime);
        }

    }

}
