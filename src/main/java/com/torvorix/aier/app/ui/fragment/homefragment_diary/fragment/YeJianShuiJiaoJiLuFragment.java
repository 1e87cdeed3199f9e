/*
 * Shows one month of bedtime records as a line chart, with a month selector above it. onCreateView
 * binds the views and shows the current month, and onViewCreated styles the chart and requests
 * that month. Picking a month in the popup requests the chosen month instead.
 * setYeJianShuiJiaoShiJian takes the response and posts either the record list or an empty signal
 * to a Handler, which stores the list in jsondata and rebuilds the chart. Each point uses a
 * record's day as its x label and its hour:minute time, in fractional hours, as its y value.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.torvorix.aier.app.ui.pojoentity.YeJianShuiJiaoShiJian;
import com.torvorix.aier.app.util.TimeUtil;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 睡觉时间
 */

public class YeJianShuiJiaoJiLuFragment extends BaseFragment {


    /**
     * getData sends every month request through this presenter and passes this fragment along.
     */
    DiaryInterfaceImp presenter;
    @Bind(R.id.shuijiaoshijian_riqixuanze)
    CheckedTextView shuijiaoshijianRiqixuanze;
    @Bind(R.id.yj_shuijiaoshijian_chart)
    LineChart yjShuijiaoshijianChart;


    private Util util;
    /**
     * Records of the last received month, replaced on each successful response. getCharData and
     * getLabels index it in the same order, so point i and label i come from the same record.
     */
    public List<YeJianShuiJiaoShiJian.JsondataBean> jsondata;
    /**
     * Month strings of the open popup, kept so the item listener can map a clicked position back
     * to its text.
     */
    private ArrayList<String> dateList;
    /**
     * Opened by getData and dismissed at the end of setYeJianShuiJiaoShiJian.
     */
    private Dialog dialog;
    @SuppressLint("ValidFragment")
    public YeJianShuiJiaoJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds its own presenter from the application's api service, so the fragment can be created
     * without arguments.
     */
    public YeJianShuiJiaoJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ye_jian_shui_jiao_ji_lu2, container, false);
        ButterKnife.bind(this, view);
        // util must exist before onViewCreated and the popup use it.
        util = new Util();
        // The selector shows the display form from getNowYearMonth1. Requests use getNowYearMonth
        // or getGuDingRiQiGeShi instead, so this text itself is never sent.
        shuijiaoshijianRiqixuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setXYzhou(yjShuijiaoshijianChart);
        getData(util.getNowYearMonth());

    }

    private void getData(String nowYearMonth) {
        dialog = Util.showDialog0(getContext());
        presenter.getYeJianJiLuWanCanShiJian(Util.getUserId(getContext()), nowYearMonth, this);
    }

    private void setChartdata() {
        yjShuijiaoshijianChart.clear();
        LineData lineData = getLiendata("睡觉时间");
        yjShuijiaoshijianChart.setData(lineData);
        yjShuijiaoshijianChart.invalidate();
    }

    /**
     * Configures the chart once, before any data arrives: horizontal zoom only, no legend, a
     * marker, dashed grids, no right axis, and a left axis fixed to 18 to 24 with blank labels.
     */
    private void setXYzhou(LineChart mChart) {
        mChart.setScaleXEnabled(true);
        mChart.setScaleYEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        //设置markerview
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(), R.layout.item_marker_view));


        mChart.setDescription("睡觉时间");

        //设置x轴上的数据
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        //设置显示的值得格式
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // A day label of "0" is drawn blank, and every other label is drawn unchanged.
                if (original.equals("0")) return "";
                return original;
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.baise));
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        //设置间隔几个x轴点显示显示数字
        xAxis.setLabelsToSkip(0);

        // vertical grid lines
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));
        xAxis.setGridLineWidth(1);
        xAxis.setDrawGridLines(true);

        // 设置虚线形式
        xAxis.enableGridDashedLine(5f, 5f, 0f);


        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);

        mRightYAxis.setEnabled(false);

        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        // Seven forced labels across the fixed 18 to 24 range give a step of one hour.
        mLeftYAxis.setLabelCount(7, true);
        mLeftYAxis.setShowOnlyMinMax(true);
        mLeftYAxis.setStartAtZero(false);
        // Y values are bedtimes in hours, so this range spans 18:00 to midnight. For example,
        // "21:30" becomes 21.5 and sits halfway between 21 and 22.
        mLeftYAxis.setAxisMaxValue(24);
        mLeftYAxis.setAxisMinValue(18);


        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));

        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridLineWidth(1);
        mLeftYAxis.setDrawGridLines(true);

        // 设置虚线形式
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);

        //设置左边Y轴显示的值
        mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Returning blank text hides every left-axis label, and the marker shows the exact
                // time instead.
                return "";
            }
        });
    }

    /**
     * Builds one orange data set with a point and an x label per record. jsondata must already
     * hold the records, which the handler ensures by setting it just before it calls setChartdata.
     */
    private LineData getLiendata(String name) {



        // 设置要显示的点的个数
        int DATA_COUNT = jsondata.size();

        // 圈图中的点和线，传入一个值
        LineDataSet dataSetA = new LineDataSet(
                getCharData(DATA_COUNT, 1), name);
        // 设置线的颜色
        dataSetA.setColor(Color.parseColor("#FFA63E"));
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));
        // 是否现实条目的中竖线和横线效果
        dataSetA.setDrawHighlightIndicators(false);
        // 点击后高亮线的颜色
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));
        // 设置点击点上的线的宽度
        dataSetA.setHighlightLineWidth(2f);
        // 是否填充折线下面部分
        dataSetA.setDrawFilled(false);
        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));
        // 透明度的设置
        dataSetA.setFillAlpha(200);
        // text在点上的颜色
        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));
        // 设置点上的text值格式
        dataSetA.setValueFormatter(new DataPercent());

        // LineData pairs the label list with the data sets, so getLabels must return DATA_COUNT
        // labels to match getCharData's entries.
        List<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(dataSetA);

        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }

    /**
     * Every point's value text reads 睡觉, whatever its value.
     */
    class DataPercent implements ValueFormatter {

        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return "睡觉";
        }
    }

    /**
     * dataSetIndex is not read, and record i becomes an Entry at x index i.
     */
    private List<Entry> getCharData(int data_count, int dataSetIndex) {
        List<Entry> charData = new ArrayList<Entry>();
        for (int i = 0; i < data_count; i++) {
            YeJianShuiJiaoShiJian.JsondataBean e = jsondata.get(i);
            String [] s=e.nightsleep_hourtime.split(":");
            // Turns "HH:MM" into hours with minutes as a fraction of an hour: "21:30" plots as 21.5.
            // The string must contain ':', or s[1] throws.
            float val = Float.valueOf(s[0]) + Float.valueOf(s[1]) / 60f;
            charData.add(new Entry(val, i));
        }

        return charData;
    }


    private List<String> getLabels(int count) {
        List<String> chartLabels = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // A day of 0 becomes "0", which the x-axis formatter draws blank.
            chartLabels.add("" + jsondata.get(i).day);
        }


        return chartLabels;
    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, and the null checks in handleMessage and
        // setYeJianShuiJiaoShiJian rely on this once the view is gone.
        ButterKnife.unbind(this);
    }


    class MakerViewBai extends MarkerView {

        private TextView tvContent;

        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        //显示markeview返回entry的值
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Shows the plotted hours back as a clock time, e.g. "21:30" for 21.5.
            tvContent.setText(TimeUtil.hoursToClock(e.getVal()));
        }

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






    @OnClick(R.id.shuijiaoshijian_riqixuanze)
    public void onClick() {
        showPopu();
    }

    private void showPopu() {
        // showPopuwindows returns the list view, its month strings and the popup under the keys
        // "listview", "list" and "pop", and the casts below depend on those keys.
        Map<String, Object> map = util.showPopuwindows(getContext(), shuijiaoshijianRiqixuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the chosen month, closes the popup, empties the old records, and requests
                // the month converted to request form.
                shuijiaoshijianRiqixuanze.setText(dateList.get(i));
                pop.dismiss();
                if (jsondata != null && jsondata.size() > 0)
                    jsondata.clear();
                getData(util.getGuDingRiQiGeShi(dateList.get(i)));
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * chart updates run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive after unbind has nulled the chart.
            if (yjShuijiaoshijianChart == null) return;
            switch (msg.what) {
                case 0://获取到记录
                    jsondata = (List<YeJianShuiJiaoShiJian.JsondataBean> ) msg.obj;
                    setChartdata();
                    break;
                case 1://无数据
                    yjShuijiaoshijianChart.clear();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Code "0" with records posts them as message 0. Code "0" without records shows a toast and
     * posts message 1 to clear the chart. Any other code, or a null body, shows a network toast.
     * The dialog is dismissed on every path, including the early return after unbind.
     */
    public void setYeJianShuiJiaoShiJian(YeJianShuiJiaoShiJian body) {
        if (yjShuijiaoshijianChart == null) {
            dialog.dismiss();
            return;
        }
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                handler.sendMessage(handler.obtainMessage(0,body.jsondata));
            } else {
                getBaseActivity().showToastMessage("暂无数据");
                handler.sendEmptyMessage(1);
            }
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

}
