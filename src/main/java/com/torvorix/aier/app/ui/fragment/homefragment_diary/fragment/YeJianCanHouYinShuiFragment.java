/*
 * Shows one month of after-dinner water intake as a line chart, with one point per record, and
 * lets the user pick another month from a popup. After the view is created, setXYzhou styles the
 * chart once and getData shows a loading dialog and asks the presenter for the current month.
 * setcanHouYinShui takes the response body, dismisses that dialog and posts either the record list
 * or an empty signal to handler. The handler stores the list in jsondata and rebuilds the chart
 * through setData, getLiendata, getLabels and getCharData, which all read jsondata by index.
 * Picking a month clears jsondata and repeats getData.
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
import com.torvorix.aier.app.ui.pojoentity.YeJianCanHouYinShui;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YeJianCanHouYinShuiFragment extends BaseFragment {


    @Bind(R.id.wancanhouyinshi_riqixuanze)
    CheckedTextView wancanhouyinshiRiqixuanze;
    @Bind(R.id.cahouyinshui_chart)
    LineChart cahouyinshuiChart;
    @Bind(R.id.cahouyinshui_re)
    RelativeLayout cahouyinshuiRe;

    DiaryInterfaceImp presenter;

    /**
     * Created in onCreateView and used later by onViewCreated and showPopu, so neither may run
     * before the view exists.
     */
    private Util util;
    private ArrayList<String> dateList;
    /**
     * Holds only the dialog from the latest getData call, and setcanHouYinShui dismisses it.
     */
    private Dialog dialog;

    /**
     * Delegates with a presenter built from the application component's api service, so an
     * instance the system creates still has one.
     */
    public YeJianCanHouYinShuiFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * getData dereferences presenter. The no-argument constructor, used when the system
     * re-creates the fragment, builds its own presenter.
     */
    @SuppressLint("ValidFragment")
    public YeJianCanHouYinShuiFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ye_jian_can_hou_yin_shui, container, false);
        ButterKnife.bind(this, view);
        util = new Util();
        // Displays the current year and month; the request in onViewCreated uses getNowYearMonth
        // instead, which is the format the presenter receives.
        wancanhouyinshiRiqixuanze.setText(util.getNowYearMonth1());//显示当前年月
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置XY轴
        setXYzhou(cahouyinshuiChart);
        //请求数据
        getData(util.getNowYearMonth());
    }

    private void getData(String nowYearMonth) {
        //显示数据加载中的dialog
        dialog = Util.showDialog0(getContext());
        // The user id and month go to the presenter together with this fragment; setcanHouYinShui
        // relies on dialog being set here, since it dismisses it on every path.
        presenter.getYeJianJiLuCanHouYinShui(Util.getUserId(getContext()), nowYearMonth, this);

    }

    private void setData() {

        // The title names the only data set; the legend is disabled, so the title is not drawn as
        // a legend entry.
        LineData lineData = getLiendata("晚餐后饮水");
        cahouyinshuiChart.setData(lineData);
        cahouyinshuiChart.invalidate();
    }

    private void setXYzhou(LineChart mChart) {
        mChart.getLegend().setEnabled(false);  //折线图例 标签 设置为不显示
        mChart.setNoDataText("暂无数据");
        //设置点击数据点时的提示视图
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(), R.layout.item_marker_view));
        //描述
        mChart.setDescription("晚餐后饮水");
        //X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // Axis labels come from each record's day, so a day of 0 shows as an empty label
                // while its point is still drawn.
                if (original.equals("0")) {
                    return "";
                } else {
                    return original;
                }

            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.baise));
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置
        xAxis.setDrawLabels(true);
        // Skipping 0 labels draws the label for every day, however crowded.
        xAxis.setLabelsToSkip(0); //设置数据全显示
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));//网格线颜色
        xAxis.setGridLineWidth(1f);//网格线宽度
        xAxis.setDrawGridLines(true);//画网格线
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        // 不显示右边y轴数值
        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        // Only the left axis shows values.
        mRightYAxis.setEnabled(false);

        //左边Y轴
        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));//值的颜色
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));//轴线颜色
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF"));//网格线颜色
        mLeftYAxis.setGridLineWidth(1f);//网格线宽度
        mLeftYAxis.setDrawGridLines(true);//画网格线
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);//网格线虚线样式

        //Y轴显示的数值
        mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // A zero value gets an empty label so the baseline stays blank; other values print
                // as floats, so 500 shows as "500.0".
                return value == 0 ? "" : "" + value;
            }
        });
    }

    private LineData getLiendata(String title) {

        // jsondata must be non-null here; setData is only reached from handler message 0, which
        // assigns jsondata first.
        int DATA_COUNT = jsondata.size();

        //DataSet
        LineDataSet dataSetA = new LineDataSet(getCharData(DATA_COUNT, 1), title);
        dataSetA.setColor(Color.parseColor("#FFA63E"));
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));
        dataSetA.setDrawHighlightIndicators(true);
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));
        dataSetA.setHighlightLineWidth(2f);
        dataSetA.setDrawFilled(false);
        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));//折线图背景填充色
        dataSetA.setFillAlpha(200);//折线图背景填充色透明
        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));//折线图上字体的颜色
        // Point labels show the fixed text from DataPercent instead of the amount; the exact
        // amount appears in the marker when a point is tapped.
        dataSetA.setValueFormatter(new DataPercent());//设置折线图上字体显示信息

        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetA);
        // Labels and entries are built from the same count, so the x index i of each entry matches
        // label i.
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }


    private List<String> getLabels(int count) {
        List<String> chartLabels = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // Example: records with days 1, 3 and 7 give labels "1", "3" and "7" at x indices 0, 1
            // and 2, so missing days leave no gaps.
            chartLabels.add("" + jsondata.get(i).day);
        }
        return chartLabels;
    }

    private List<Entry> getCharData(int data_count, int dataSetIndex) {
        List<Entry> charData = new ArrayList<Entry>();
        for (int i = 0; i < data_count; i++) {
            int yiShuiLiang = jsondata.get(i).amount;
            // The amount becomes the y value and the list position becomes the x index; amounts
            // 200 and 150 give entries (200, 0) and (150, 1).
            charData.add(new Entry(yiShuiLiang, i));
        }
        return charData;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields, and setcanHouYinShui tests that to skip work
        // after the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.wancanhouyinshi_riqixuanze, R.id.cahouyinshui_re})
    public void onClick(View view) {
        // Both bound views call this method, but only the date selector id has a case; a click on
        // the relative layout does nothing here.
        switch (view.getId()) {
            case R.id.wancanhouyinshi_riqixuanze:

                showPopu();

                break;
        }
    }

    //显示日期弹窗
    private void showPopu() {
        // The util call builds and shows the popup anchored on the date selector and returns its
        // parts in a map under the keys "listview", "list" and "pop".
        Map<String, Object> map = util.showPopuwindows(getContext(), wancanhouyinshiRiqixuanze);
        ListView listviews = (ListView) map.get("listview");
        // Kept in a field so the item listener reads the same list the popup displays.
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                wancanhouyinshiRiqixuanze.setText(dateList.get(position));
                pop.dismiss();
                // The old records are cleared before the new request; the chart keeps drawing its
                // existing data until the handler replaces or clears it.
                if (jsondata != null && jsondata.size() != 0) {
                    jsondata.clear();
                }
                //获取选择的日期并且格式化
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));
            }
        });

    }

    //处理返回数据的handler
    Handler handler = new Handler() {
        // The handler uses the looper of the thread that constructed the fragment, so chart
        // updates run there whichever thread calls setcanHouYinShui.
        @Override
        public void handleMessage(Message msg) {


            switch (msg.what) {
                // Message 0 carries the non-empty record list as obj.
                case 0:
                    jsondata = (List<YeJianCanHouYinShui.JsondataBean>) msg.obj;
                    setData();

                    break;
                case 1:
                    //设置没有数据
                    cahouyinshuiChart.clear();
                    break;
            }


        }
    };
    /**
     * Shared by the handler, the chart builders and the popup listener; it stays null until the
     * first message 0 arrives.
     */
    List<YeJianCanHouYinShui.JsondataBean> jsondata;

    public void setcanHouYinShui(YeJianCanHouYinShui body) {
        // A null chart means onDestroyView has already unbound the views, so only the dialog is
        // closed.
        if (cahouyinshuiChart == null) {
            dialog.dismiss();
            return;
        }


        // Code "0" marks a successful reply; a null body or any other code shows the network toast
        // and sends no message, which leaves the chart as it was.
        if (body != null && body.code.equals("0")) {

            // A successful reply with a null or empty list clears the chart instead of drawing
            // nothing.
            if (body.jsondata != null && body.jsondata.size() > 0) {

                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            } else {

                getBaseActivity().showToastMessage("暂无数据");
                handler.sendEmptyMessage(1);

            }
        } else {

            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

    //折线图上数据点显示的文字
    class DataPercent implements ValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Every point shows this same text, whatever its value.
            return "饮水";
        }
    }

    class MakerViewBai extends MarkerView {

        private TextView tvContent;

        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Shows the raw float value, so an amount of 200 reads "200.0".
            tvContent.setText(e.getVal() + "");
        }

        @Override
        public int getXOffset() {
            // Shifting left by half the width centres the marker horizontally on the point.
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset() {
            // Shifting up by the full height puts the bottom edge of the marker at the point.
            return -getHeight();
        }

    }


}
