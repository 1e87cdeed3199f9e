/*
 * Shows a month of per-date records as a table of seven columns and lets the user pick another
 * month. onViewCreated sets the selector text to the current year-month, then calls getData, which
 * shows a loading dialog and passes this fragment to the presenter. setYeJianHuiZong takes a
 * response body: it shows or hides the table, and when there are rows it posts them through the
 * handler to setBiaoGe, which rebuilds every column. Picking a month in the popup sends the
 * request again. The views are unbound in onDestroyView, so the callbacks check for null views
 * before they draw.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiLuHuiZong;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 夜间记录汇总
 */
public class YeJianJiLuHuiZongFragment extends BaseFragment {

    /**
     * Each container is one column. setBiaoGe appends one cell per record to every column, so the
     * cells at the same index across the seven containers form one row.
     */
    @Bind(R.id.yjjlLinear1)
    LinearLayout yjjlLinear1;
    @Bind(R.id.yjjlLinear2)
    LinearLayout yjjlLinear2;
    @Bind(R.id.yjjlLinear3)
    LinearLayout yjjlLinear3;
    @Bind(R.id.yjjlLinear4)
    LinearLayout yjjlLinear4;
    @Bind(R.id.yjjlLinear5)
    LinearLayout yjjlLinear5;
    @Bind(R.id.yjjlLinear6)
    LinearLayout yjjlLinear6;
    @Bind(R.id.yjjlLinear7)
    LinearLayout yjjlLinear7;
    /**
     * Shows the selected month. Tapping it opens the month popup through onClick.
     */
    @Bind(R.id.yejian_huizong_riqi_xuanze)
    CheckedTextView yejianHuizongRiqiXuanze;
    @Bind(R.id.yejian_huizong_linearlayout)
    LinearLayout yejianHuizongLinearlayout;
    /**
     * Set in getData only when the network is available, and dismissed in setYeJianHuiZong.
     */
    private Dialog dialog;
    private Util util;

    /**
     * Holds the month labels from the last popup, so the item listener can turn a clicked position
     * back into its label.
     */
    private ArrayList<String> dateList;
    DiaryInterfaceImp presenter;

    /**
     * MyApp.baseComponent must already be set when the fragment is created, because the API
     * service is fetched from it here.
     */
    public YeJianJiLuHuiZongFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * The system recreates fragments through the no-arg constructor, which builds its own
     * presenter.
     */
    @SuppressLint("ValidFragment")
    public YeJianJiLuHuiZongFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.fragment_ye_jian_ji_lu_hui_zong, container, false);
        // Binding has to happen here, before onViewCreated, which writes to the selector.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        util = new Util();
        // The Util created on the line above is also used later by showPopu. The first request
        // after this passes an empty month string.
        yejianHuizongRiqiXuanze.setText(util.getNowYearMonth1());

       //获取数据
        getData("");
    }


    /**
     * 设置表格
     *
     * @param list
     */
    private void setBiaoGe(List<YeJianJiLuHuiZong.JsondataBean> list) {

        // Clearing first makes each call a full rebuild; without it, a newly selected month's rows
        // would be added after the old ones. For example, two records produce 14 cells, two in
        // each column.
        clearViews();
        for (int i = 0; i < list.size(); i++) {
            YeJianJiLuHuiZong.JsondataBean entity = list.get(i);
            // The column index j picks the container, the background and how the value is
            // formatted. Even columns use biaoge_bian1 and odd columns use biaoge_bian2.
            for (int j = 0; j < 7; j++) {
                // Inflating with a null parent drops the item root's layout attributes, so addView
                // gives the cell the container's default layout parameters.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.btjl_huiz_tv_item2, null);
                TextView t0 = ((TextView) view.findViewById(R.id.test1));

                switch (j) {
                    case 0:
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        t0.setTextColor(Color.WHITE);
                        t0.setText(entity.dateTime);
                        yjjlLinear1.addView(view);
                        break;
                    case 1:
                        view.setBackgroundResource(R.drawable.biaoge_bian2);
                        // A stored zero is shown the same way as a missing value.
                        if (entity.nightdinnerwaterAmount != 0) {
                            t0.setText(entity.nightdinnerwaterAmount + "");
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear2.addView(view);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        if (entity.nightSumbedamount != 0) {
                            t0.setText(entity.nightSumbedamount + "");
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear3.addView(view);
                        break;
                    case 3:
                        view.setBackgroundResource(R.drawable.biaoge_bian2);
                        // The flag 1 maps to the "yes" text and 2 to the "no" text; 0 or any other
                        // value shows the no-record placeholder.
                        if (entity.isBed == 1) {
                            t0.setText("是");
                        } else if (entity.isBed == 2) {
                            t0.setText("否");
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear4.addView(view);
                        break;
                    case 4: // 完成就餐时间
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        // A null time and an empty time both show the placeholder.
                        if (entity.nightdinnerHourtime != null && !entity.nightdinnerHourtime.isEmpty()) {
                            t0.setText(entity.nightdinnerHourtime);
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear5.addView(view);
                        break;
                    case 5: // 入睡时间
                        view.setBackgroundResource(R.drawable.biaoge_bian2);
                        if (entity.nightsleepHourtime != null && !entity.nightsleepHourtime.isEmpty()) {
                            t0.setText(entity.nightsleepHourtime);
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear6.addView(view);
                        break;
                    case 6:
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        if (entity.isSleepbed == 1) {
                            t0.setText("是");
                        } else if (entity.isSleepbed == 2) {
                            t0.setText("否");
                        } else {
                            t0.setText("无记录");
                        }

                        yjjlLinear7.addView(view);
                        break;
                }
            }
        }

    }

    /**
     * 获取服务器上的数据库数据
     */
    private void getData(String nowYearMonth) {
        // With no connection, only the toast is shown and the table keeps what it showed before.
        if(Util.isNetworkAvailable(getContext())) {
            dialog = Util.showDialog0(getContext());
            // Passes this fragment so the presenter can deliver the result back to it.
            presenter.getYeJianHuiZongData(Util.getUserId(getContext()), nowYearMonth ,this);
        }else getBaseActivity().showToastMessage("请检查网络");
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, and the response and handler paths check for that.
        ButterKnife.unbind(this);
    }

    /**
     * 夜间记录汇总网络获取数据的处理
     * @param body
     */
    public void setYeJianHuiZong(YeJianJiLuHuiZong body) {
        // A response can arrive after onDestroyView. The dialog is still dismissed so that it does
        // not stay on screen.
        if (yejianHuizongLinearlayout == null) { // 视图已解绑
            dialog.dismiss();
            return;
        }
        // A null body, or any code other than "0", takes the failure branch, which hides the table
        // without clearing its cells.
        if(body != null && body.code.equals("0")){ // "0" 表示请求成功
            if(body.jsondata != null) {

                if (body.jsondata.size() != 0){ // 有记录
                    yejianHuizongLinearlayout.setVisibility(View.VISIBLE);
                    // Drawing is put off to a later pass of the handler's message loop instead of
                    // happening inside this callback.
                    Message mas = handler.obtainMessage(0, body.jsondata);
                    handler.sendMessage(mas);
                }else{
                    // An empty list hides the table and also removes the old cells, so they cannot
                    // reappear later.
                    yejianHuizongLinearlayout.setVisibility(View.GONE);
                    clearViews();
                    getBaseActivity().showToastMessage("暂无数据");
                }
            }else{
                getBaseActivity().showToastMessage("暂无数据");
                clearViews();
                yejianHuizongLinearlayout.setVisibility(View.GONE);
            }

        }else{ // 请求失败
            getBaseActivity().showToastMessage("请检查网络");
            yejianHuizongLinearlayout.setVisibility(View.GONE);
        }
        // Reached on every path except the early return for an unbound view, which dismisses the
        // dialog itself.
        dialog.dismiss();
    }
    /**
     * The handler is tied to the looper of the thread that builds the fragment. Message 0 carries
     * the record list.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                case 0: // 请求成功
                    // The message may be handled after onDestroyView has set the views to null.
                    if (yjjlLinear1 == null) { // 视图已解绑
                        break;
                    }
                    // The only sender here, setYeJianHuiZong, posts body.jsondata, so this cast
                    // matches what it sends.
                    List<YeJianJiLuHuiZong.JsondataBean> list = (List<YeJianJiLuHuiZong.JsondataBean>) msg.obj;

                    setBiaoGe(list);
                    break;
                default:
                    break;
            }
        }
    };
    @OnClick(R.id.yejian_huizong_riqi_xuanze)
    public void onClick() {
        showPopu();
    }

    private void showPopu() {
        // Reads the keys "listview", "list" and "pop" from the returned map, so the casts below
        // must match what showPopuwindows puts under those keys.
        Map<String, Object> map = util.showPopuwindows(getContext(), yejianHuizongRiqiXuanze);

        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into dateList, so that list must be the one backing
                // the popup's ListView.
                yejianHuizongRiqiXuanze.setText(dateList.get(position));
                pop.dismiss();

                // The chosen label is reformatted by getGuDingRiQiGeShi before it is sent as the
                // month parameter.
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));
            }
        });

    }

    /**
     * Called from setBiaoGe and from the branches that report no data. The columns must still be
     * bound when it runs.
     */
    private void clearViews() {
        yjjlLinear1.removeAllViews();
        yjjlLinear2.removeAllViews();
        yjjlLinear3.removeAllViews();
        yjjlLinear4.removeAllViews();
        yjjlLinear5.removeAllViews();
        yjjlLinear6.removeAllViews();
        yjjlLinear7.removeAllViews();
    }

    class Entity {

        public String sfnc,sjsj,riqi,wchyszl,wcsj,yjjx,yjznl;

        public Entity(String sfnc,String sjsj,String riqi,String wchyszl,String wcsj,String yjjx,String yjznl) {

            this.sfnc = sfnc;
            this.sjsj = sjsj;
            this.riqi = riqi;
            this.wchyszl = wchyszl;
            this.wcsj = wcsj;
            this.yjjx = yjjx;
            this.yjznl = yjznl;
        }
    }

}
