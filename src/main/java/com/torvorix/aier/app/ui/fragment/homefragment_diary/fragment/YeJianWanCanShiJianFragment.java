/*
 * Plots the dinner time of each day in a chosen month as a line chart. When the view is created,
 * the axes are styled and the presenter is asked for the current month. The presenter answers
 * through setWanCanShiJian, which posts the list to the handler, and the handler stores it in
 * jsondata and rebuilds the chart. Picking a month in the popup clears jsondata and requests that
 * month. The chart field also serves as a liveness flag: once unbind nulls it, late answers only
 * dismiss the loading dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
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
import com.torvorix.aier.app.ui.pojoentity.WancanShiJian;
import com.torvorix.aier.app.util.TimeUtil;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YeJianWanCanShiJianFragment extends BaseFragment {


    /**
     * These fields are filled by the generated binder in onCreateView and nulled in onDestroyView,
     * so they are usable only between those two calls.
     */
    @Bind(R.id.yj_wancanshijian_riqixuanze)
    CheckedTextView yjWancanshijianRiqixuanze;
    @Bind(R.id.yj_wancanshijian_chart)
    LineChart yjWancanshijianChart;
    @Bind(R.id.yejianwancanshijian)
    RelativeLayout yejianwancanshijian;
    /**
     * getData calls the presenter with this fragment, and the presenter answers through
     * setWanCanShiJian.
     */
    DiaryInterfaceImp presenter;
    private Util util;
    /**
     * Holds the month strings of the latest popup, and onItemClick reads the tapped entry from it
     * by position.
     */
    private ArrayList<String> dateList;
    /**
     * Each getData replaces this with a new loading dialog, which setWanCanShiJian dismisses.
     */
    private Dialog dialog;

    public YeJianWanCanShiJianFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * presenter is set through this constructor. The no-argument constructor, used when the
     * system re-creates the fragment, builds its own for getData.
     */
    @SuppressLint("ValidFragment")
    public YeJianWanCanShiJianFragment(DiaryInterfaceImp orizeteCookFragment) {
        presenter = orizeteCookFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_ye_jian_wan_can_shi_jian, container, false);
        // Binding must come before the setText below, because the fields are null until then.
        ButterKnife.bind(this, v);
        util = new Util();
        // The label text comes from getNowYearMonth1, while the request uses getNowYearMonth, so
        // what is displayed and what is sent are built separately.
        yjWancanshijianRiqixuanze.setText(util.getNowYearMonth1());

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Axis styling is set once here, and setCharData only swaps the data, so the styling
        // survives every reload.
        setXYzhou(yjWancanshijianChart);
        getData(util.getNowYearMonth());
    }

    private void getData(String time) {
        dialog = Util.showDialog0(getContext());
        presenter.getWanCanShiJian(Util.getUserId(getContext()), time, this);
    }

    private void setCharData() {
        yjWancanshijianChart.clear();
        // getLiendata reads jsondata, so the handler must assign the list before this call.
        LineData lineData = getLiendata("晚餐时间");
        yjWancanshijianChart.setData(lineData);
        yjWancanshijianChart.invalidate();
    }

    private void setXYzhou(LineChart mChart) {
        mChart.setScaleXEnabled(true);
        mChart.setScaleYEnabled(false);
        Legend mLegend = mChart.getLegend();
        mLegend.setEnabled(false);
        mChart.setNoDataText("暂无数据");

        mChart.setMarkerView(new MakerViewBai(getBaseActivity(), R.layout.item_marker_view));
        mChart.setDescription("晚餐时间");

        XAxis xl = mChart.getXAxis();
        xl.setTextSize(12);
        xl.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // An x label of "0" is drawn as blank.
                if (original.equals("0")) {
                    return "";
                } else {
                    return original;
                }
            }
        });
        xl.setTextColor(getResources().getColor(R.color.baise));
        xl.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawLabels(true);
        // Zero skipped labels means every day's label is drawn.
        xl.setLabelsToSkip(0);
        xl.setGridColor(Color.parseColor("#C0E7FF"));
        xl.setGridLineWidth(1);
        xl.setDrawGridLines(true);
        xl.enableGridDashedLine(5f, 5f, 0f);

        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        //不显示有边轴
        mRightYAxis.setEnabled(false);

        YAxis mLeftAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        // With the axis fixed to 16 to 24 and 9 forced labels, grid lines fall one hour apart: (24
        // - 16) / 8 = 1.
        mLeftAxis.setLabelCount(9, true);
        mLeftAxis.setStartAtZero(false);
        //规定最大值和最小值
        mLeftAxis.setAxisMaxValue((float) 24.0);
        mLeftAxis.setAxisMinValue((float) 16.0);
        mLeftAxis.setTextColor(Color.parseColor("#98CFF6"));
        mLeftAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        mLeftAxis.setGridColor(Color.parseColor("#C0E7FF"));
        mLeftAxis.setGridLineWidth(1);
        mLeftAxis.setDrawGridLines(true);
        mLeftAxis.enableGridDashedLine(6, 5, 0);
        // Returning "" leaves the hourly grid lines unlabelled.
        mLeftAxis.setValueFormatter(new YAxisValueFormatter() {

            @Override
            public String getFormattedValue(float floatValue, YAxis yAxis) {
                return "";
            }
        });
    }

    private LineData getLiendata(String lablesName) {
        // Each record gives one point and one label in list order, so point i lines up with label
        // i.
        int DATA_COUNT = jsondata.size();
        LineDataSet set1 = new LineDataSet(getCharData(DATA_COUNT, 1), lablesName);

        set1.setColor(Color.parseColor("#FFA63E"));
        set1.setCircleColor(Color.parseColor("#FFA63E"));

        //设置突出显示线
        set1.setDrawHighlightIndicators(false);
        set1.setHighLightColor(Color.parseColor("#FFA63E"));
        set1.setHighlightLineWidth(2);

        set1.setDrawFilled(false);
        set1.setFillColor(Color.parseColor("#C0E7EE"));
        set1.setFillAlpha(200);
        set1.setValueTextColor(Color.parseColor("#FD5534"));
        // Every point shows the same fixed text instead of its numeric value.
        set1.setValueFormatter(new DataPercent());

        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }

    //获取具体多少天或多少月
    private List<String> getLabels(int DATA_COUNT) {
        List<String> charLabels = new ArrayList<>();
        for (int i = 0; i < DATA_COUNT; i++) {
            // Labels are the records' day values, so a list of days 3, 5, 9 gives labels "3", "5",
            // "9".
            charLabels.add("" + jsondata.get(i).day);
        }
        return charLabels;
    }

    private List<Entry> getCharData(int data_count, int range) {
        List<Entry> charData = new ArrayList<>();
        for (int i = 0; i < data_count; i++) {
            WancanShiJian.JsondataBean bean = jsondata.get(i);
            String[] split = bean.nightdinner_hourtime.split(":");
            // Turns "HH:mm" into a decimal hour, so "19:30" plots at 19.5 and "19:15" at 19.25.
            // Minutes become fractions of an hour. The time must contain a colon, or split[1] throws.
            float val = Float.valueOf(split[0]) + Float.valueOf(split[1]) / 60f;
            // The x index is the list position, not the day number, so gaps between days are not
            // spaced out on the chart.
            charData.add(new Entry(val, i));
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

    /**
     * A marker drawn over the tapped point, centred horizontally and placed just above it through
     * the offsets below.
     */
    class MakerViewBai extends MarkerView {
        private TextView tvContent;

        public MakerViewBai(Context context, int view) {
            super(context, view);
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        // 每次Marker重画时回调
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Shows the plotted hours back as a clock time, so a 19:30 dinner (19.5) reads "19:30".
            tvContent.setText(TimeUtil.hoursToClock(e.getVal()));
        }

        @Override
        public int getXOffset() {
            //水平居中
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset() {
            //显示在点的上方
            return -getHeight();
        }
    }

    //内容容器
    List<WancanShiJian.JsondataBean> jsondata;

    /**
     * 只显示一个值的样式
     */
    class DataPercent implements ValueFormatter {
        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return "晚餐";
        }
    }

    @OnClick({R.id.yj_wancanshijian_riqixuanze, R.id.yejianwancanshijian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yj_wancanshijian_riqixuanze:
                showPopu();
                break;
        }
    }

    private void showPopu() {
        // The returned map must hold the keys "listview", "list" and "pop" with these types, or
        // the casts below fail.
        Map<String, Object> map = util.showPopuwindows(getContext(), yjWancanshijianRiqixuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yjWancanshijianRiqixuanze.setText(dateList.get(position));
                pop.dismiss();
                // The old list is emptied at once, but the chart keeps showing it until the new
                // answer arrives.
                if (jsondata != null && jsondata.size() > 0) {
                    jsondata.clear();
                }
                // Converts the displayed month string into the form the request expects before
                // fetching.
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));
            }
        });
    }

    /**
     * Message 0 carries the record list to plot; message 1 clears the chart when there are no
     * records.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips the message if the view was destroyed after it was posted.
            if (yjWancanshijianChart == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    jsondata = (List<WancanShiJian.JsondataBean>) msg.obj;
                    setCharData();
                    break;
                case 1:
                    yjWancanshijianChart.clear();
                    break;
            }
        }
    };

    public void setWanCanShiJian(WancanShiJian body) {
        // The view is already gone, so only the dialog is closed.
        if (yjWancanshijianChart == null) {
            dialog.dismiss();
            return;
        }
        // A code of "0" means success; an empty list clears the chart and shows a no-data toast,
        // while a null body or any other code shows a network toast.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            } else {
                handler.sendEmptyMessage(1);
                getBaseActivity().showToastMessage("暂无数据");
            }
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
        // Reached on every path that returns normally, so the loading dialog closes whatever the
        // result.
        dialog.dismiss();
    }
}
