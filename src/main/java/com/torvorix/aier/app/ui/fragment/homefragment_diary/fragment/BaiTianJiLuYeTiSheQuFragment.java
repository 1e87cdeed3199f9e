/*
 * Shows a month of daytime liquid-intake amounts as a line chart and lets the user pick another
 * month from a popup. On view creation it styles the chart, labels the selector with the current
 * month and asks the presenter for that month's data. setYeTiSheRuData takes a reply and hands the
 * list to the fragment's handler, which stores it in jsondata and rebuilds the chart, or clears
 * the chart when the list is empty. The chart builders read jsondata by index, so they must run
 * only after the handler has stored it; onDestroyView unbinds the views and drops pending handler
 * messages.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiSheRu;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 白天 液体摄取量
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuYeTiSheQuFragment extends BaseFragment {


    @Bind(R.id.baitian_yetisheru_riqi_xuanze)
    CheckedTextView baitianYetisheruRiqiXuanze;
    @Bind(R.id.chart_yetisheru)
    LineChart chartYetisheru;
    @Bind(R.id.tetisheru_re)
    RelativeLayout tetisheruRe;
    /**
     * Records for the selected month; each item gives a day for the X label and an amount for the
     * Y value at the same index. Null until the handler stores the first non-empty reply.
     */
    List<BaiTianYeTiSheRu.YeTiSheRuEntity> jsondata;
    private Util util;
    /**
     * Entries of the popup list, replaced on each onClick so that the position from a tap indexes
     * into the list the popup was built with.
     */
    private ArrayList<String> dateList;
    private DiaryInterfaceImp presenter;

    /**
     * The presenter comes through this constructor; the no-argument one, used when the system
     * re-creates the fragment, builds its own. The ValidFragment lint warning is suppressed on
     * the class.
     */
    public BaiTianJiLuYeTiSheQuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public BaiTianJiLuYeTiSheQuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu_ye_ti_she_qu,
                container, false);
        // Binding must come before the listener below because tetisheruRe stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);

        // An empty listener still makes the layout clickable, so touches on it are consumed rather
        // than passed to views behind it.
        tetisheruRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        util = new Util();
        // The selector shows the getNowYearMonth1 form while the request uses getNowYearMonth; a
        // month picked later is converted with getGuDingRiQiGeShi before it is fetched.
        baitianYetisheruRiqiXuanze.setText(util.getNowYearMonth1());
        // Styling runs before the fetch so the chart is configured, and shows its no-data text,
        // before any reply arrives.
        setXYzhou(chartYetisheru);
        getData(util.getNowYearMonth());
    }

    /**
     * Called only from the handler's case 0, after jsondata has been set; invalidate makes the
     * chart redraw with the new data.
     */
    private void setLineData() {
        LineData lineData = getLiendata("液体摄入");
        chartYetisheru.setData(lineData);
        chartYetisheru.invalidate();
    }

    private void getData(String nowYearMonth) {
        // Passes the user id, the month string, a 0 argument and this fragment to the presenter;
        // setYeTiSheRuData is the public method that accepts a BaiTianYeTiSheRu reply.
        presenter.getPaiTianJiLuYeTiSheRu(Util.getUserId(getContext()), nowYearMonth, 0,this);
    }

    private void setXYzhou(LineChart mChart) {
        mChart.getLegend().setEnabled(false);
         mChart.setNoDataText("暂无数据");
        // The marker shows the touched point's raw value, while the labels on the points show
        // fixed text from DataPercent.
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(), R.layout.item_marker_view));
        mChart.setDescription("液体摄入");
        //X轴在下方
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // A label whose text is exactly "0" is replaced by 日期 and every other label is
                // shown unchanged; for days 0, 1, 2 the axis reads 日期, 1, 2.
                return original.equals("0") ? "日期" : original;
            }

        });
        xAxis.setTextColor(getResources().getColor(R.color.baise));
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // Skipping zero labels means every day's label is drawn, even when they crowd together.
        xAxis.setLabelsToSkip(0);
        //网格颜色
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));
        //网格粗细
        xAxis.setGridLineWidth(1f);
        //以虚线的形式显示 网格
        xAxis.setDrawGridLines(true);
        // Dashes of 10 units separated by 5-unit gaps, starting at phase 0.
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        //隐藏右边 的坐标轴
        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        // Only the left axis is kept, so the Y scale appears once.
        mRightYAxis.setEnabled(false);

        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        //字体颜色
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));
        //坐标轴颜色
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        //网格颜色
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridLineWidth(1f);
        mLeftYAxis.setDrawGridLines(true);
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);


    }

    /**
     * 设置线条的 颜色 线条标记点的颜色 线条的name 点上显示的内容
     *
     * @param str
     */
    private LineData getLiendata(String str) {
        // jsondata must be non-null here; the same count sizes both the entries and the labels so
        // that they pair by index.
        int DATA_COUNT = jsondata.size();

        //Y坐标轴数据
        LineDataSet dataSetA = new LineDataSet(getCharData(DATA_COUNT, 1), str);
        //线条颜色
        dataSetA.setColor(Color.parseColor("#FFA63E"));
        //线条标记点的颜色
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));
        /**设置 线条上的点的 高亮显示*/
        //是否显示高亮指示线
        dataSetA.setDrawHighlightIndicators(true);
        //HighLight线的颜色
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));
        //HighLight线 的宽度
        dataSetA.setHighlightLineWidth(2f);
        //设置 线条的填充色
        dataSetA.setDrawFilled(false);
        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));
        //设置fill 的透明度
        dataSetA.setFillAlpha(200);
        //设置线条上的点 的数值显示颜色
        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));

        // Each point's value text is replaced by the constant from DataPercent rather than its
        // amount.
        dataSetA.setValueFormatter(new DataPercent());
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetA);
        // Labels are passed as the X values and entry i sits at label i; for two records with days
        // 3 and 4 and amounts 200 and 350, the chart has labels "3", "4" and points (0, 200), (1,
        // 350).
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }

    //线条上的点 显示的文字
    class DataPercent implements ValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            // Returns the same text for every point, whatever the value, entry or data set.
            return "液体";
        }
    }

    /**
     * @param count
     * @return X轴数据
     */
    private List<String> getLabels(int count) {
        List<String> chartLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Appending an empty string turns the day into text, which the axis formatter then
            // compares with "0".
            chartLabels.add(jsondata.get(i).day + "");
        }
        return chartLabels;
    }

    /**
     * @return Y 轴数据
     */
    private List<Entry> getCharData(int data_count, int dataSetindex) {
        List<Entry> charData = new ArrayList<>();
        for (int i = 0; i < data_count; i++) {
            // The list index, not the day, is each entry's X position, so the entries stay aligned
            // with getLabels.
            charData.add(new Entry(jsondata.get(i).amount, i));
        }
        return charData;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }


    /**
     * 设置 图标点击 显示的数据
     */
    class MakerViewBai extends MarkerView {
        private TextView tvContent;

        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            // tvContent must exist in the layout passed as layoutResource; setXYzhou passes
            // item_marker_view.
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        /**
         * e.getVal() gives the amount of the touched entry, and prefixing an empty string makes it
         * text, so an amount of 350 shows as 350.0.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            //显示 X，Y坐标轴的 数据
            tvContent.setText("" + e.getVal());
        }

        /**
         * A negative half-width centres the marker horizontally on the point; for a marker 120
         * pixels wide the offset is -60.
         */
        @Override
        public int getXOffset() {
            //设置跟随的偏移量
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset() {
            // Shifting up by the full height puts the marker's bottom edge at the point.
            return -(getHeight());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Dropping queued messages keeps handleMessage from touching chartYetisheru after unbind
        // has set it to null.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.baitian_yetisheru_riqi_xuanze)
    public void onClick() {
        // The returned map holds the popup's list view under "listview", its date strings under
        // "list" and the window under "pop".
        Map<String, Object> map = util.showPopuwindows(getContext(), baitianYetisheruRiqiXuanze);
        final ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                baitianYetisheruRiqiXuanze.setText(dateList.get(position));
                // The current list is emptied before the new request, so records from the old
                // month are not kept.
                if (jsondata != null && jsondata.size() != 0) {
                    jsondata.clear();
                }
                // The displayed date text is converted to the request format before fetching.
                String dataTime = util.getGuDingRiQiGeShi(dateList.get(position));
                getData(dataTime);

                pop.dismiss();
            }
        });
    }

    public void setYeTiSheRuData(BaiTianYeTiSheRu body) {
        // A null chart means the view is not bound, so a reply that arrives then is dropped.
        if (chartYetisheru == null) {
            return;
        }
        // A null body or a code other than "0" is reported as a network problem, and the chart is
        // left as it is.
        if (body==null||!body.code.equals("0")){
            getBaseActivity().showToastMessage("请检查网络");
            return;
        }
        // An empty list clears the chart through message 1, so the previous month's line does not
        // stay visible.
        if (body.jsondata==null||body.jsondata.size()==0){
            getBaseActivity().showToastMessage("暂无数据");
            handler.sendEmptyMessage(1);
            return;
        }
        // The list travels as the message object; the handler stores it and redraws, so chart
        // updates run on the handler's thread.
        handler.sendMessage(handler.obtainMessage(0,body.jsondata));

    }
    /**
     * Built with the no-argument constructor, the handler runs on the looper of the thread that
     * constructs the fragment. Message 0 carries a list to draw and message 1 clears the chart.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    jsondata = (List<BaiTianYeTiSheRu.YeTiSheRuEntity>) msg.obj;
                    setLineData();
                    break;
                case 1:
                    // clear removes the chart's data, so the chart shows its no-data text again.
                    chartYetisheru.clear();
                    break;
            }
        }
    };
}
