/*
 * Shows a summary of one day's record: a title taken from the arguments and six values fetched
 * through the presenter. onCreateView inflates and binds the views. onViewCreated then reads the
 * arguments and starts the fetch, which must come after binding because reading the arguments
 * writes the title into todayTimes. When the result arrives, the callback fills the six text views
 * unless the views have already been unbound, and the back button returns through the activity.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.DayRecordEntity;
import com.torvorix.aier.app.util.Util;

/**
 * _当日纪录fragment
 */
public class TodayRecordFragment extends BaseFragment {

    @Bind(R.id.today_back_btn)
    Button todayBackBtn;
    @Bind(R.id.today_times)
    TextView todayTimes;

    @Bind(R.id.day_qichuang)
    TextView qichuang;
    @Bind(R.id.day_wanfan)
    TextView wanfan;
    @Bind(R.id.day_yinshui)
    TextView yinshui;
    @Bind(R.id.day_zong_n)
    TextView zong_n;
    @Bind(R.id.day_max_n)
    TextView max_n;
    @Bind(R.id.day_yejian_n)
    TextView yejian_n;
    private Util util;
    private RecorfFragmentInterfaceImp presenter;
    private String selectDay;

    public TodayRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_today_record2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Expects "presenter", "day", shown as the title, and "selectDay", the date sent with the
     * request.
     */
    private void getBundler() {
        util = new Util();
        Bundle bundle = getArguments();
        presenter = bundle.getParcelable("presenter");
        String time = bundle.getString("day");
        selectDay = bundle.getString("selectDay");
        todayTimes.setText(time);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read first because the fetch below uses the presenter and
        // selectDay set there.
        getBundler();
        getDataService();
    }

    private void getDataService() {
        // The fetch is asynchronous and asks for the record of the selected day for the current
        // user.
        presenter.getDayOfRecord(getContext(),Util.getUserId(getContext()),selectDay, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // All bound fields are nulled together on unbind, so checking one of them covers
                // all six updates below.
                if (qichuang == null) {
                    return;
                }
                DayRecordEntity entity = (DayRecordEntity) data;
                DayRecordEntity.JsondataEntity jsondataEntity = entity.getJsondata();
                // Appending an empty string turns each value into its text form before it is
                // shown.
                qichuang.setText(jsondataEntity.getWakeup_hourtime()+"");
                wanfan.setText(jsondataEntity.getNightdinner_hourtime()+"");
                yinshui.setText(jsondataEntity.getSum_drinkwater()+"");
                zong_n.setText(jsondataEntity.getSum_bed()+"");
                max_n.setText(jsondataEntity.getMax_daybed()+"");
                yejian_n.setText(jsondataEntity.getSum_nightbed()+"");
            }
        });
    }

    /**
     * Returns the same "day" argument that getBundler shows as the title.
     */
    private String getSendData() {
        Bundle bundle = getArguments();
        String day = bundle.getString("day");
        return day;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the fetch callback checks before it writes to them.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.today_back_btn)
    public void onClick() {
        getBaseActivity().onBackPressed();
    }
}
