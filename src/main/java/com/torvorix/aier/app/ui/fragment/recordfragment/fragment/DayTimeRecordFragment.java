/*
 * Daytime record screen: three of its four rows open the liquid intake, urination and get-up time
 * screens through the host activity, passing the presenter in a Bundle. Two toggle TextViews mark
 * whether a bowel movement happened on the activity's currDate and submit that choice. The
 * fragment is subscribed to the Otto bus between onCreateView and onDestroyView; status strings
 * from the bus recolor the toggles, and a YongHuDangTianShuJu event fills the get-up time. The
 * view is inflated once and cached, so returning to this fragment rebinds the same views without
 * attaching the toggle listeners again.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.util.Util;

/**
 * 白天的记录fragment
 */
@SuppressLint("ValidFragment")
public class DayTimeRecordFragment extends BaseFragment {


    @Bind(R.id.yetisheru_relative1)
    RelativeLayout yetisheruRelative1;
    @Bind(R.id.painiao_relative2)
    RelativeLayout painiaoRelative2;
    @Bind(R.id.paibian_relative3)
    RelativeLayout paibianRelative3;
    @Bind(R.id.qichuangshijian_relative4)
    RelativeLayout qichuangshijianRelative4;
    @Bind(R.id.paibian_radio_btn1)
    TextView paibianRadioBtn1;
    @Bind(R.id.paibian_radio_btn2)
    TextView paibianRadioBtn2;
    @Bind(R.id.baitianjilu_qcsj_tv)
    TextView baitianjiluQcsjTv;


    Handler handler;
    /**
     * Cached across view re-creation, so the same view object, its listeners and its displayed
     * state are reused.
     */
    private View view;
    RecorfFragmentInterfaceImp presenter;

    @SuppressLint("ValidFragment")
    public DayTimeRecordFragment(RecorfFragmentInterfaceImp presenter) {
        handler = new Handler();
        this.presenter = presenter;
    }

    public DayTimeRecordFragment() {
        this(new RecorfFragmentInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView. While registered, the @Subscribe methods below
        // receive the bus events.
        MyApp.bus.register(this);
        // On the second and later calls the cached view is rebound, so the ButterKnife fields
        // point at it again after onDestroyView cleared them.
        if (view != null) {
            ButterKnife.bind(this, view);
            return view;
        } else {
            view = inflater.inflate(R.layout.fragment_day_time_record, container, false);
            ButterKnife.bind(this, view);

            // Only on first inflation: the listeners stay on the cached TextViews, so adding them
            // again is not needed.
            setSwitchLisenner();
            return view;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void setSwitchLisenner() {
        // Status 2 goes with button 1, which the 排便否 bus event also highlights; the other button
        // is greyed so that only one looks selected.
        paibianRadioBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paibianRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                paibianRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);

                tiJiaoShiFouPaiBian(getBaseActivity().currDate, 2);

            }
        });

        paibianRadioBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paibianRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                paibianRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
                // Status 1 goes with button 2, the one the 排便是 event highlights; after submitting,
                // this choice also opens DefecateRecordFragment with the presenter.
                tiJiaoShiFouPaiBian(getBaseActivity().currDate, 1);
                getBaseActivity().setTabSelectionFragmentTwo(DefecateRecordFragment.class,getBundler(),true);

            }
        });

    }

    /**
     * 提交是否排便的结果
     */
    private void tiJiaoShiFouPaiBian(String currDate, int status) {
        // Without a network the status is not sent, but the button colors set by the caller stay
        // changed.
        if (Util.isNetworkAvailable(getContext())) {
            presenter.shiFouPaiBian(currDate, Util.getUserId(getContext()), status,this);
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        MyApp.bus.unregister(this);
    }

    /**
     * 记录喝水
     * 起床时间
     */
    @OnClick({R.id.yetisheru_relative1, R.id.painiao_relative2, R.id.paibian_relative3, R.id.qichuangshijian_relative4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yetisheru_relative1:
                getBaseActivity().setTabSelectionFragmentTwo(LiquidIntakeFragment.class,getBundler(),true);
                break;
            case R.id.painiao_relative2:
                getBaseActivity().setTabSelectionFragmentTwo(UrinationFragment.class,getBundler(),true);
                break;
            case R.id.qichuangshijian_relative4:
                // Besides the presenter, the get-up screen gets the type label and the currently
                // shown time, which is empty if the day's data had no wake-up time.
                Bundle b=new Bundle();
                b.putString("type","起床");
                b.putParcelable("presenter",presenter);
                b.putString("time",baitianjiluQcsjTv.getText().toString());

                getBaseActivity().setTabSelectionFragmentTwo(GetUpTimeFragment.class,b,true);
                break;
        }
    }



    /**
     * Builds a fresh Bundle each time, carrying only the presenter, which therefore has to be
     * Parcelable for putParcelable.
     */
    private Bundle getBundler(){

        RecorfFragmentInterfaceImp presenters=presenter;
        Bundle bundle=new Bundle();
        bundle.putParcelable("presenter",presenters);

        return bundle;

    }


    /**
     * 提交排便结果返回信息
     */

    public void setTijiaoShiFouPaiBianFanHuiXinXi(ChengGongEntity body) {

        // Only a non-null body with code "0" counts as success: it is reposted on the bus for
        // ChengGongEntity subscribers and its message is shown, while any other result shows the
        // network hint.
        if (body != null && body.code.equals("0")) {
            MyApp.bus.post(body);

            getBaseActivity().showToastMessage(body.message);
        } else {

            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 选择日历滚过来的事件
     */
    @Subscribe()
    public void riLiFaGuoLaiDeShiJian(String code) {
        // Any String posted on the bus arrives here; codes other than these three leave the
        // toggles unchanged.
        switch (code) {
            case "排便未设":
                // No status is set for the day, so both toggles turn grey.
                paibianRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
                paibianRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);

                break;
            case "排便是":
                paibianRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                paibianRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);

                break;
            case "排便否":
                paibianRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                paibianRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);

                break;

        }


    }

    /**
     * 白天选择的点当日数据
     */
    @Subscribe()
    public void baiTiandangTian(YongHuDangTianShuJu body) {
        // body.jsondata must be non-null; a null or empty wake-up time clears the label so that an
        // earlier day's time is not left showing.
        if (body.jsondata.wakeup_hourtime == null || body.jsondata.wakeup_hourtime.isEmpty()) {
            baitianjiluQcsjTv.setText("");
        } else {

            baitianjiluQcsjTv.setText(body.jsondata.wakeup_hourtime);

        }
    }
}
