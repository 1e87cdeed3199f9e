/*
 * Shows a daytime-record summary table for a chosen month, where the row layouts are fixed and
 * each returned entry adds one column of six cells. onViewCreated puts the current month on the
 * date button and requests data through the presenter, and the result arrives in setHuiZongData.
 * Non-empty results go through the handler to setTabViewdata, which clears and rebuilds the table;
 * empty results clear and hide it and other responses hide it, each with a toast. Picking a month
 * from the popup behind the date button repeats the request.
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
import com.torvorix.aier.app.ui.pojoentity.BaiTianJiLuHuiZong;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 白天记录汇总fragment
 *
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuHuiZongFragment extends BaseFragment {



    @Bind(R.id.baitian_huizong_riqi_xuanze)
    CheckedTextView baitianHuizongRiqiXuanze;
    @Bind(R.id.baitianHuizongline1)
    LinearLayout baitianHuizongline1;
    @Bind(R.id.baitianHuizongline12)
    LinearLayout baitianHuizongline12;
    @Bind(R.id.baitianHuizongline13)
    LinearLayout baitianHuizongline13;
    @Bind(R.id.baitianHuizongline14)
    LinearLayout baitianHuizongline14;
    @Bind(R.id.baitianHuizongline15)
    LinearLayout baitianHuizongline15;
    @Bind(R.id.baitianHuizongline16)
    LinearLayout baitianHuizongline16;
    @Bind(R.id.baitianjiluhuizong_linearlayout)
    LinearLayout baitianjiluhuizongLinearlayout;
    /**
     * Latest entries from the server, replaced on each successful response and read only by
     * setTabViewdata.
     */
    private List<BaiTianJiLuHuiZong.JsondataBean> list;
    /**
     * Months offered by the most recent popup; the item listener reads entries from it by
     * position.
     */
    private ArrayList<String> dateList;
    private Util util;
    /**
     * Loading dialog shown while a request is in flight; it is set only when the network check
     * passes, and setHuiZongData dismisses it.
     */
    private Dialog dialog;
    private DiaryInterfaceImp presenter;

    /**
     * Created with the fragment, so messages run on the looper of the thread that constructed it;
     * code 0 carries the entry list and triggers a rebuild, and any other code is ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    list = (List<BaiTianJiLuHuiZong.JsondataBean>) msg.obj;
                    setTabViewdata();
                    break;
                default:
                    break;
            }
        }
    };

    public BaiTianJiLuHuiZongFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public BaiTianJiLuHuiZongFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu_hui_zong, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // util must exist before the date button can be clicked, since showPopu and its item
        // listener use it.
        util=new Util();
        baitianHuizongRiqiXuanze.setText(util.getNowYearMonth1());
        // The first request passes an empty date string rather than the month shown on the button.
        getData("");

    }

    /**
     * 请求数据
     * @param date
     */
    private void getData(String date) {

        // Offline, no dialog is created and the presenter is not called; only a toast appears.
        if (Util.isNetworkAvailable(getContext())){
            dialog = Util.showDialog0(getContext());
            // Passes this fragment along with the user id and date, so the response can be
            // delivered back to it.
            presenter.getBaiTianJiLufenXihuiZong(Util.getUserId(getContext()),date,BaiTianJiLuHuiZongFragment.this);

        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    private void setTabViewdata() {

        // Old cells are removed first; otherwise each response would append a second set of
        // columns to the rows.
        clearViews();
        baitianjiluhuizongLinearlayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            BaiTianJiLuHuiZong.JsondataBean entity = list.get(i);

            // Each entry adds one cell to each of the six rows, so the table grows one column per
            // entry; with three entries, every row ends up holding three cells.
            for (int j=0;j<6;j++){

                View view = LayoutInflater.from(getContext()).inflate(R.layout.btjl_huiz_tv_item2, null);
                TextView t0= (TextView) view.findViewById(R.id.test1);
                switch (j){
                    case 0:
                        // Rows alternate between the two cell backgrounds, starting with
                        // biaoge_bian1 on the date row.
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        t0.setTextColor(Color.WHITE);
                        t0.setText(entity.dateTime);
                        baitianHuizongline1.addView(view);
                        break;
                    case 1:
                        view.setBackgroundResource(R.drawable.biaoge_bian2);
                        // A zero amount is treated as no record: for example, 350 shows as
                        // "350ml", while 0 shows the no-record text.
                        if (entity.drinkwaterSumamount!=0){
                            t0.setText(entity.drinkwaterSumamount+"ml");
                        }else {
                            t0.setText("无记录");
                        }
                        baitianHuizongline12.addView(view);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.biaoge_bian1);
                        if (entity.maxDayamount!=0){
                            t0.setText(entity.maxDayamount+"ml");
                        }else {
                            t0.setText("无记录");
                        }
                        baitianHuizongline13.addView(view);
                        break;
                    case 3:
                        view.setBackgroundResource(R.drawable.biaoge_bian2);
                        if (entity.mornbedAmount!=0){
                            t0.setText(entity.mornbedAmount+"ml");
                        }else {
                            t0.setText("无记录");
                        }
                        baitianHuizongline14.addView(view);
                        break;
                    case 4:
                        view.setBackgroundResource(R.drawable.biaoge_bian1);

                        // Only codes 1 and 2 map to the two answers; 0 or any other value shows
                        // the no-record text.
                        if (entity.isDefecate==1){
                            t0.setText("是");
                        }else if (entity.isDefecate==2){
                            t0.setText("否");
                        }else {
                            t0.setText("无记录");
                        }
                        baitianHuizongline15.addView(view);
                        break;
                    case 5:
                        view.setBackgroundResource(R.drawable.biaoge_bian2);

                        if (entity.wakeupHourtime!=null&&!entity.wakeupHourtime.isEmpty()){
                            t0.setText(""+entity.wakeupHourtime);
                        }else {
                            t0.setText("无记录");
                        }
                        baitianHuizongline16.addView(view);
                        break;

                        default:break;
                }

            }
        }



    }

    private void clearViews() {

        baitianHuizongline1.removeAllViews();
        baitianHuizongline12.removeAllViews();
        baitianHuizongline13.removeAllViews();
        baitianHuizongline14.removeAllViews();
        baitianHuizongline15.removeAllViews();
        baitianHuizongline16.removeAllViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and setHuiZongData checks one of them to detect a
        // response that arrives after the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * If the view was already destroyed, it only closes the dialog. With code "0", non-empty
     * jsondata is posted to the handler, while null or empty jsondata clears and hides the table
     * with a no-data toast. Any other body, including null, hides the table with a network toast.
     * The dialog is dismissed on every path.
     */
    public void setHuiZongData(BaiTianJiLuHuiZong body) {
        if (baitianjiluhuizongLinearlayout == null) {
            dialog.dismiss();
            return;
        }

        if (body!=null && body.code.equals("0")){
            if (body.jsondata!=null){
                if (body.jsondata.size()!=0){
                    // Posting instead of building here puts off the table rebuild to the handler's
                    // thread and a later turn of its message loop.
                    Message mas = handler.obtainMessage(0, body.jsondata);
                    handler.sendMessage(mas);
                }else {
                    clearViews();
                    baitianjiluhuizongLinearlayout.setVisibility(View.GONE);
                    getBaseActivity().showToastMessage("暂无数据");
                }


            }else {
                clearViews();
                baitianjiluhuizongLinearlayout.setVisibility(View.GONE);
                getBaseActivity().showToastMessage("暂无数据");
            }


        }else {
            getBaseActivity().showToastMessage("请检查网络");
            baitianjiluhuizongLinearlayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }

    class Entity{
        public String chenniao;
        public String date;
        public String qichuangshijian;
        public String rijzdpnl;
        public String rjyszl;
        public String shifoupaibian;

        public Entity(String chenniao, String date, String qichuangshijian, String rijzdpnl, String rjyszl, String shifoupaibian) {
            this.chenniao = chenniao;
            this.date = date;
            this.qichuangshijian = qichuangshijian;
            this.rijzdpnl = rijzdpnl;
            this.rjyszl = rjyszl;
            this.shifoupaibian = shifoupaibian;
        }

        public Entity() {
        }
    }
    @OnClick(R.id.baitian_huizong_riqi_xuanze)
    public void onClick() {

        showPopu();
    }

    private void showPopu() {
        // util.showPopuwindows returns the popup parts in a map under the keys listview, list and
        // pop, and the casts here assume those types.
        Map<String, Object> map = util.showPopuwindows(getContext(), baitianHuizongRiqiXuanze);
        final ListView listviews= (ListView) map.get("listview");
        dateList= (ArrayList<String>) map.get("list");
        final PopupWindow pop= (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's position indexes dateList, so the list must match the rows
                // shown; the button keeps the picked text, while the request gets it reformatted
                // by getGuDingRiQiGeShi.
                baitianHuizongRiqiXuanze.setText(dateList.get(i));
                pop.dismiss();
                getData(util.getGuDingRiQiGeShi(dateList.get(i)));
            }
        });
    }
}
