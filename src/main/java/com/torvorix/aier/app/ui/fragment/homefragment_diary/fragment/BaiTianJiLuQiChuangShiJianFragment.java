/*
 * Draws a month of hour:minute times as a line chart, with a checkable text view that chooses the
 * month. onCreateView binds the views and labels the current month, and onViewCreated requests
 * that month through the presenter and styles the chart. setQiChuangShiJian takes the response
 * body and posts either the rows or a clear request to the handler. The handler stores the rows,
 * rebuilds the chart data or clears the chart, and closes the loading dialog that getData opened.
 * Choosing a month in the popup runs the request again.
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
import com.torvorix.aier.app.ui.pojoentity.QiChuangShiJian;
import com.torvorix.aier.app.util.TimeUtil;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lint warning is suppressed because the fragment also has a constructor that takes an
 * argument.
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuQiChuangShiJianFragment extends BaseFragment {

    @Bind(R.id.baitian_jiluqichuangshijian_riqixuanze)
    CheckedTextView baitianJiluqichuangshijianRiqixuanze;
    @Bind(R.id.bt_qichuangshijinan_chart)
    LineChart btQichuangshijinanChart;

    /**
     * Set in onCreateView and used later by onViewCreated and onClick, so those must run after
     * view creation.
     */
    private Util util;
    private ArrayList<String> dateList;
    /**
     * Holds the dialog from the most recent getData; each request replaces it, and whichever
     * dialog is current is the one dismissed.
     */
    private Dialog dialog;
    /**
     * Rows from the last non-empty response; getLiendata, getCharData and getLabels all read it by
     * the same index.
     */
    private List<QiChuangShiJian.JsondataBean> list;
    /**
     * Message 0 carries the rows in obj and redraws the chart; message 1 clears the chart. Both
     * end by dismissing the loading dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://设置起床时间

                    list = (List<QiChuangShiJian.JsondataBean>) msg.obj;
                    // The view may be unbound between sending and handling, so the chart is
                    // redrawn only while it still exists.
                    if (btQichuangshijinanChart != null) {
                        setLineData();
                    }
                    break;
                case 1://没有数据清除图表

                    if (btQichuangshijinanChart != null) {
                        btQichuangshijinanChart.clear();
                    }

                    break;
                default:
                    break;
            }
            dialog.dismiss();
        }
    };
    private DiaryInterfaceImp presenter;
    /**
     * Lets the caller supply the presenter that getData uses.
     */
    public BaiTianJiLuQiChuangShiJianFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;

    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one
     * builds a presenter from the application's API service.
     */
    public BaiTianJiLuQiChuangShiJianFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu_qi_chuang_shi_jian, container, false);
        // Binding must come before the setText below, because the bound fields are null until
        // then.
        ButterKnife.bind(this, view);

        /**Util类实例化*/
        util = new Util();
        // The label uses getNowYearMonth1, while the request in onViewCreated uses
        // getNowYearMonth.
        baitianJiluqichuangshijianRiqixuanze.setText(util.getNowYearMonth1());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on util and the bound chart already being set in onCreateView.
        getData(util.getNowYearMonth());
        setXYzhou(btQichuangshijinanChart);
    }

    private void setLineData() {

        // Called only after the handler has stored a non-empty list.
        LineData lineData = getLiendata("起床时间");
        btQichuangshijinanChart.setData(lineData);
        btQichuangshijinanChart.invalidate();

    }

    /***
     * 请求数据
     */
    private void getData(String nowYearMonth) {
        // The dialog is shown before the request and is closed by the handler or by
        // setQiChuangShiJian.
        dialog = Util.showDialog0(getContext());
        presenter.getBaiTianJiLuQiChuangShiJian(Util.getUserId(getContext()),nowYearMonth,this);
    }

    private void setXYzhou(LineChart mChart) {
        mChart.setScaleXEnabled(true);//设置X轴支持缩放
        mChart.setScaleYEnabled(false);//设置Y轴禁用缩放
        mChart.getLegend().setEnabled(false);//隐藏图例
        mChart.setNoDataText("暂无数据");
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(), R.layout.item_marker_view));//标记视图
        mChart.setDescription("起床时间");

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // X labels are day values turned into strings, so a day of "0" is drawn with no
                // label.
                return original.equals("0")?"":original;
            }
        });

        xAxis.setTextColor(getResources().getColor(R.color.baise));
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setLabelsToSkip(0);        //不跳过x轴标签
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));
        xAxis.setGridLineWidth(1f);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(5f, 5f, 0f);


        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT); //获取右边的轴线
        mRightYAxis.setEnabled(false);  //不显示右边的Y轴

        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);

        // Nine forced labels across the fixed 4 to 12 range are spaced (12 − 4) / (9 − 1) = 1 hour
        // apart.
        mLeftYAxis.setLabelCount(9, true);//设置Y轴标签的个数
        mLeftYAxis.setShowOnlyMinMax(true);
        // Turning off the zero start lets the fixed minimum of 4 take effect.
        mLeftYAxis.setStartAtZero(false);
        // The axis is fixed to 4 to 12, so values below 4.00 or above 12.00, such as "12:30"
        // (12.5), fall outside the drawn area.
        mLeftYAxis.setAxisMaxValue(12f); //左侧的Y轴数据最大值
        mLeftYAxis.setAxisMinValue(4f); //左侧的Y轴数据最小值
        //左边Y轴标签的颜色，轴线的颜色，虚线的颜色和宽度
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridLineWidth(1f);

        mLeftYAxis.setDrawGridLines(true);
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);  //虚线的线段长度、间隔、相位

        //采用自定义的数据格式显示类，不显示Y轴标签
        mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Every left-axis label is blank, so exact values appear only in the marker.
                return "";
            }
        });

    }

    /***
     * 图上数据加工厂
     */
    private LineData getLiendata(String title) {

        // Entries and labels are built from the same count, so point i lines up with label i.
        int DATA_COUNT = list.size();

        LineDataSet dataSetA = new LineDataSet(getCharData(DATA_COUNT), title);
        dataSetA.setColor(Color.parseColor("#FFA63E")); //设置线条的颜色
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));//设置线条中间点圆的颜色
        dataSetA.setDrawHighlightIndicators(false);
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));//被选择的时候的线条的颜色
        dataSetA.setHighlightLineWidth(2f);
        dataSetA.setDrawFilled(false);//不填充折线下方的面积

        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));//填充颜色设置
        dataSetA.setFillAlpha(200); //填充的透明度

        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));//设置数据文字颜色

        //设置文字格式化类
        dataSetA.setValueFormatter(new DataPercent());

        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetA);

        // The label list supplies the x positions that each entry refers to by index.
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }

    /***
     * 图上数值数据加工，"时:分"转为小时数（分钟折成小时的小数）
     * @param data_count
     * @return
     */
    private List<Entry> getCharData(int data_count) {
        List<Entry> charData = new ArrayList<>();
        for (int i = 0; i < data_count; i++) {
            QiChuangShiJian.JsondataBean e = list.get(i);
            String[] s = e.wakeup_hourtime.split(":");
            // Minutes become a fraction of an hour, so "7:30" plots as 7.5 and "7:15" as 7.25. A
            // time without ":" or with non-numeric parts throws here.
            float d = Float.valueOf(s[0]) + Float.valueOf(s[1]) / 60f;
            // The entry's value is the decimal hour and its x index is the row position.
            charData.add(new Entry(d, i));
        }
        return charData;
    }
    /***
     * 图上标签加工厂
     * @param count
     * @return
     */
    private List<String> getLabels(int count) {
        List<String> chartLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Concatenating with "" turns day into its string form for the label.
            chartLabels.add(list.get(i).day+"");
        }
        return chartLabels;
    }
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which the null checks in the handler and
        // setQiChuangShiJian rely on.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.baitian_jiluqichuangshijian_riqixuanze})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baitian_jiluqichuangshijian_riqixuanze://日期选择
                // The returned map is read under the keys "listview", "list" and "pop", and the
                // casts below expect those types.
                Map<String, Object> map = util.showPopuwindows(getContext(), baitianJiluqichuangshijianRiqixuanze);
                ListView listviews = (ListView) map.get("listview");
                dateList = (ArrayList<String>) map.get("list");
                final PopupWindow pop = (PopupWindow) map.get("pop");
                listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Shows the chosen month, then empties the old rows before the new
                        // request. The null check covers a click before any response has arrived.
                        baitianJiluqichuangshijianRiqixuanze.setText(dateList.get(position));
                        if (list!=null&&list.size()>0){
                            list.clear();
                        }
                        // The popup label goes through getGuDingRiQiGeShi before it is sent as the
                        // month.
                        getData(util.getGuDingRiQiGeShi(dateList.get(position)));
                        pop.dismiss();

                    }
                });
                break;

        }
    }



    /***》》》》》》》》》》》》》》》》》》》》》网络请求返回的数据《《《《《《《《《《《《《《《《《《《《《《《《《《《《《*/
    public void setQiChuangShiJian(QiChuangShiJian body) {
        // Covers responses that arrive after onDestroyView has unbound the chart.
        if (btQichuangshijinanChart == null) { // view gone: only close the dialog
            dialog.dismiss();
            return;
        }

        // Code "0" means success; a null body or any other code shows a toast and dismisses the
        // dialog directly, without going through the handler.
        if (body != null && body.code.equals("0")) {

            if (body.jsondata!=null&&body.jsondata.size()>0){
                // The rows go through the handler so the chart is updated from the handler's
                // message queue.
                handler.sendMessage(handler.obtainMessage(0,body.jsondata));
            }else {
                getBaseActivity().showToastMessage("暂无数据");
                // With no rows, message 1 clears whatever chart the previous month left behind.
                handler.sendEmptyMessage(1);

            }

        } else {
            getBaseActivity().showToastMessage("请检查网络");
            dialog.dismiss();
        }
    }



    /***
     * 自定义界面显示内容
     */
    class MakerViewBai extends MarkerView {
        private TextView tvContent;

        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            // The lookup must follow super, because the superclass constructor inflates
            // layoutResource, which holds tvContent.
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The plotted hours are shown back as a clock time, for example 7.5 as "07:30".
            tvContent.setText(TimeUtil.hoursToClock(e.getVal()));
        }

        @Override
        public int getXOffset() {
            // 定义MarkerView的位置 "-(getWidth() / 2)表示此控件在点的水平居中的.
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset() {
            // 显示在点的上方
            return -getHeight();
        }
    }
    //数据格式
    class DataPercent implements ValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // The same text is returned for every value, whatever the number.
            return "起床";
        }
    }

}
