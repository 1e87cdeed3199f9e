/*
 * Shows one month of night-time urination records as a line chart, plus bladder reference figures,
 * and lets the user pick another month from a popup. onViewCreated sets the selector to the
 * current month, styles the chart and sends two requests through the presenter, passing this
 * fragment. setYeJianPaiNiaoJiLuData and setPangGuang take replies. Record replies go through
 * handler: message 0 stores the list in jsondata and rebuilds the chart, message 1 clears it. The
 * chart builders all read jsondata, so it must be set before setCharData runs.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianPangGuang;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YeJianJiLuPaiNiaoFragment extends BaseFragment {
    //夜间排尿
    @Bind(R.id.yejianpainiaojilu_xuanze)
    CheckedTextView yejianpainiaojiluXuanze;
    @Bind(R.id.yejianpainiao_chart)
    LineChart yejianpainiaoChart;
    @Bind(R.id.yejianpainiao_inears)
    LinearLayout yejianpainiaoInears;
    //夜间排尿尿量


    @Bind(R.id.yjznlzdz)
    TextView yjznlzdz;
    @Bind(R.id.yjyjpgrl)
    TextView yjyjpgrl;
    @Bind(R.id.yejian_zongniaoliangzuidazhi_cankaozhi)
    TextView yejianZongniaoliangzuidazhiCankaozhi;
    @Bind(R.id.yejian_yujipangguangrongliang_nianling)
    TextView yejianYujipangguangrongliangNianling;
    private Util util;
    /**
     * Replaced from the popup's map on each showPopu call; item positions index into it.
     */
    private ArrayList<String> dateList;

    /**
     * Set by the one-argument constructor; the no-argument constructor builds its own.
     */
    DiaryInterfaceImp presenter;
    /**
     * Null until the first message 0; shared by the handler, the chart builders and the popup's
     * item click.
     */
    List<YeJianPaiNiaoJiLu.JsondataBean> jsondata;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; chart updates run there whichever thread delivers the data.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Holds the same list object as the reply body, not a copy, so a later clear
                    // empties both.
                    jsondata = (List<YeJianPaiNiaoJiLu.JsondataBean>) msg.obj;
                    setCharData();
                    break;
                case 1:
                    // Drops the previous month's points when the new month has no records.
                    yejianpainiaoChart.clear();
                    break;

            }
        }
    };

    /**
     * Requires MyApp.baseComponent to be set already, since the system recreates fragments through
     * this constructor.
     */
    public YeJianJiLuPaiNiaoFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * A fragment recreated by the system goes through the no-argument constructor, so a presenter
     * passed here is replaced by a new one.
     */
    @SuppressLint("ValidFragment")
    public YeJianJiLuPaiNiaoFragment(DiaryInterfaceImp diaryInterfaceImp) {
        presenter = diaryInterfaceImp;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ye_jian_ji_lu_pai_niao, container, false);
        ButterKnife.bind(this, view);
        yejianpainiaoInears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    //当fragment加载完成，加载ui
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // util is created only here; showPopu relies on it, so the selector works only after this
        // runs.
        util = new Util();
        // The selector shows the month from getNowYearMonth1, while the request below uses
        // getNowYearMonth, a separate format.
        yejianpainiaojiluXuanze.setText(util.getNowYearMonth1());
        // Styling happens before the request so data arriving later lands on a configured chart.
        setXYzhou(yejianpainiaoChart);
        getData(util.getNowYearMonth());
    }

    /**
     * data is the month string in request format; both requests use the same user ID and month.
     */
    private void getData(String data) {
        presenter.getyeJianPaiNiaoJiLu(Util.getUserId(getContext()), data, YeJianJiLuPaiNiaoFragment.this);
        presenter.getPangGuangNiaoliang(Util.getUserId(getContext()), data, YeJianJiLuPaiNiaoFragment.this);
    }

    /**
     * Clearing first removes the old data set and any highlighted point before the new one is set.
     */
    private void setCharData() {
        yejianpainiaoChart.clear();
        LineData data1 = getLiendata("排尿");
        yejianpainiaoChart.setData(data1);
        yejianpainiaoChart.invalidate();
    }

    private void setXYzhou(LineChart mChart) {
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("暂无数据");//设置空表时显示的内容
        MakerViewBai mv = new MakerViewBai(getBaseActivity(), R.layout.item_marker_view);
        mChart.setMarkerView(mv);
        mChart.setDescription("夜间排尿");
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(15f);
        // Labels are day values from getLabels; a label of "0" is shown as 日期, so days "0","1","2"
        // read 日期, 1, 2.
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                if (original.equals("0")) {
                    return "日期";
                } else {
                    return original;
                }
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.baise)); // 设置刻度字体颜色
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF")); //设置坐标轴颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true); //设置是否需要显示坐标值
        // Zero skips means every day label is drawn, even when a month's labels crowd together.
        xAxis.setLabelsToSkip(0);
        xAxis.setGridColor(Color.parseColor("#C0E7FF")); //设置网格线颜色
        xAxis.setGridLineWidth(1f); //设置网格线宽度
        xAxis.setDrawGridLines(true); //设置是否显示网格线
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT); //获取右侧y轴
        mRightYAxis.setEnabled(false); //设置不显示右侧y轴

        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);   //获取左侧y轴
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF")); //设置坐标轴颜色
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF")); //设置网格线颜色
        mLeftYAxis.setGridLineWidth(1f); //设置网格线宽度
        mLeftYAxis.setDrawGridLines(true); //设置是否显示网格线
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);
        mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return value + "";
            }
        });


    }

    /**
     * Builds a single data set named by data from all of jsondata; called only from setCharData,
     * after message 0 has stored a non-empty list.
     */
    private LineData getLiendata(String data) {
        int DATA_COUNT = jsondata.size();
        LineDataSet set1 = new LineDataSet(getCharData(DATA_COUNT, 1), data);
        set1.setColor(Color.parseColor("#FFA63E"));
        set1.setCircleColor(Color.parseColor("#FFA63E"));
        set1.setDrawHighlightIndicators(true);//设置是否设定十字交叉线显示

        set1.setHighLightColor(Color.parseColor("#FFA63E"));
        set1.setHighlightLineWidth(2f);

        set1.setDrawFilled(false); //设置是否为所画的线范围内的区域填充颜色
        set1.setFillColor(Color.parseColor("#C0E7EE")); //设置颜色
        set1.setFillAlpha(200);
        set1.setValueTextColor(Color.parseColor("#FD5534")); //设置资料的颜色
        // Each point's value text is replaced with the fixed label, so the amount is shown only in
        // the marker when a point is touched.
        set1.setValueFormatter(new DataPercent());
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // Labels and entries both come from indices 0 to DATA_COUNT-1, so entry i sits above day
        // label i: a record with day 3 and amount 200 at index 0 becomes point (0, 200) labelled
        // "3".
        LineData lineData = new LineData(getLabels(DATA_COUNT), dataSets);
        return lineData;
    }

    private List<String> getLabels(int DATA_COUNT) {
        List<String> chartLabels = new ArrayList<>();
        for (int i = 0; i < DATA_COUNT; i++) {
            chartLabels.add(jsondata.get(i).day + "");
        }
        return chartLabels;
    }

    private List<Entry> getCharData(int count, int range) {
        List<Entry> charData = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // In this chart API the first Entry argument is the y value and the second the x
            // index.
            charData.add(new Entry(jsondata.get(i).amount, i));
        }
        return charData;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.yejianpainiaojilu_xuanze)
    public void onClick() {
        showPopu();
    }


    private void showPopu() {
        // showPopuwindows returns a map whose "listview", "list" and "pop" entries must hold the
        // types cast to below.
        Map<String, Object> map = util.showPopuwindows(getContext(), yejianpainiaojiluXuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yejianpainiaojiluXuanze.setText(dateList.get(position));
                pop.dismiss();
                // Clearing empties the list the chart was built from before the new month's reply
                // replaces it.
                if (jsondata != null && jsondata.size() > 0)
                    jsondata.clear();
                // The picked display text is converted by getGuDingRiQiGeShi into the request
                // format before both requests are sent again.
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));
            }
        });
    }

    public void setYeJianPaiNiaoJiLuData(YeJianPaiNiaoJiLu body) {
        // Code "0" is treated as success; a non-empty list is charted via message 0, an empty or
        // null list shows a toast and clears the chart via message 1, and any other code or a null
        // body only shows a toast, leaving the chart unchanged.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                // obtainMessage sets what to 0 and obj to the list, matching the handler's first
                // case.
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            } else {
                getBaseActivity().showToastMessage("暂无数据");
                handler.sendEmptyMessage(1);
            }
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    public void setPangGuang(YeJianPangGuang body) {
        // On success fills the four text views; otherwise they keep their earlier text. The last
        // two add units, so 400 becomes "(400ml)".
        if (body != null && body.code.equals("0")) {
            yjznlzdz.setText(body.jsondata.nightSumMaxBed + "");
            yjyjpgrl.setText(body.jsondata.commonValue + "");
            yejianZongniaoliangzuidazhiCankaozhi.setText("(" + body.jsondata.nightSumMaxBed_common + "ml)");
            yejianYujipangguangrongliangNianling.setText("(" + body.jsondata.memberAge + "岁)");
        }
    }

    /**
     * Ignores the value and returns one fixed label for every point.
     */
    class DataPercent implements ValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "排尿";
        }
    }

                /**
                 * The item_marker_view layout must contain a tvContent TextView, or refreshContent
                 * fails.
                 */
                class MakerViewBai extends MarkerView {
                private TextView tvContent;

                public MakerViewBai(Context context, int layoutResource) {
                    super(context, layoutResource);
                    tvContent = (TextView) findViewById(R.id.tvContent);
                }

                // callbacks every time the MarkerView is redrawn, can be used to update the
                // content (user-interface)
                @Override
                public void refreshContent(Entry e, Highlight highlight) {
                    // getVal is the point's y value, the record's amount.
                    tvContent.setText("" + e.getVal());
                }

                /**
                 * For a marker 120 pixels wide this returns -60; with getYOffset the marker's
                 * bottom centre lands on the point.
                 */
                @Override
                public int getXOffset() {
                    // this will center the marker-view horizontally
                    return -(getWidth() / 2);
                }

                @Override
                public int getYOffset() {
                    // this will cause the marker-view to be above the selected value
                    return -getHeight();
                }
    }
}
