/*
 * Shows a monthly line chart of amounts from a list of day records for the signed-in user. After
 * the view is bound, onViewCreated requests the current month's records through the presenter,
 * which reports back via setQuAnJiaYaSu. That method forwards the outcome as a message to handler,
 * which stores the list in jsondata, rebuilds the chart data and dismisses the loading dialog
 * opened by getData. Tapping the date selector opens a popup of months; picking one empties the
 * old records and requests that month. setXYzhou styles the chart and axes once, apart from any
 * data.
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
import com.torvorix.aier.app.ui.pojoentity.QuAnJiaYaSu;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class YongYaoQuAnJiaYaSuJiLuFragment extends BaseFragment {

    /**
     * Date parts from util; elements 0 and 1 are joined with a hyphen to form the first request's
     * date argument.
     */
    private String[] dateNianYue;

    public YongYaoQuAnJiaYaSuJiLuFragment() {
        // Used when the system recreates the fragment; it builds its own presenter from the
        // app-wide component's API service instead of receiving one.
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }


    @Bind(R.id.yongyao_quanjiayasu_riqixuanze)
    CheckedTextView yongyaoQuanjiayasuRiqixuanze;
    @Bind(R.id.yongyao_quanjiayasu_chart)
    LineChart yongyaoQuanjiayasuChart;

    private Util util;
    DiaryInterfaceImp presenter;
    private Dialog dialog;
    /**
     * presenter is set through this constructor; the no-argument one builds its own.
     */
    @SuppressLint("ValidFragment")
    public YongYaoQuAnJiaYaSuJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yong_yao_qu_an_jia_ya_su_ji_lu, container, false);
        // Binding must come before setText below, since the field stays null until then.
        ButterKnife.bind(this, view);
        // util is created here and reused by onViewCreated and showPopu, so both depend on this
        // method having run first.
        util = new Util();
        yongyaoQuanjiayasuRiqixuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dateNianYue = util.getNianYueShuZu();
        // The first request's date is the first two date parts joined by a hyphen.
        getData(dateNianYue[0]+"-"+dateNianYue[1]);
        setXYzhou(yongyaoQuanjiayasuChart);
    }
    private void getData(String s) {
        // The dialog is kept in a field so that the handler and setQuAnJiaYaSu can dismiss it when
        // the response is handled.
        dialog = Util.showDialog0(getContext());
        presenter.getYongYaoJiLuQuAnJiaYa(Util.getUserId(getContext()),s,this);
    }

    private void setXYzhou(LineChart mChart) {
        //折线标识
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        //点击标签显示
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(),R.layout.item_marker_view));
        //表格描述
        mChart.setDescription("去氨加压素");
        //******************x坐标轴********************
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new XAxisValueFormatter(){
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                // Days labelled "0" are drawn with no text, while any other label is shown as
                // received.
                return original.equals("0")?"":original;
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.baise));  //学标的颜色
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));  //x轴颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   //x轴位置
        xAxis.setDrawLabels(true);     //x轴标签是否显示
        xAxis.setLabelsToSkip(0);  //标签间隔
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));  //坐标网格
        xAxis.setGridLineWidth(1f);  //网格线宽度
        xAxis.setDrawGridLines(true); //设置网格线
        xAxis.enableGridDashedLine(10f, 5f, 0f);//虚线
        //******************y坐标轴******************
        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        mRightYAxis.setEnabled(false);
        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));  //左轴字体颜色
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));  //左轴线颜色
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF")); //坐标网格
        mLeftYAxis.setGridLineWidth(1f);  //网格线宽度
        mLeftYAxis.setDrawGridLines(true);  //设置网格线
        mLeftYAxis.enableGridDashedLine(6f, 5f, 0f);//虚线
        //  左轴标签，0不显示
       mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
           @Override
           public String getFormattedValue(float v, YAxis yAxis) {
               // Zero values get an empty label; others are printed through float concatenation,
               // so 2 becomes "2.0".
               return v==0.0f?"":""+v;
           }
       });
    }

    private LineData getLiendata(String s) {
        // The point count comes from jsondata, so this must run only after handler has stored a
        // list.
        int DATA_COUNT=jsondata.size();
        LineDataSet dataSetA = new LineDataSet(getCharData(DATA_COUNT, 1),s);
        dataSetA.setColor(Color.parseColor("#FFA63E"));  //线颜色
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));  //点的颜色
        dataSetA.setDrawHighlightIndicators(true);    //是否点击线显示提示线
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));  //点击显示提示线的颜色
        dataSetA.setHighlightLineWidth(2f);  //提示现宽度
        dataSetA.setDrawFilled(false);      //是否填充折线下面的颜色
        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));    //填充的颜色
        dataSetA.setFillAlpha(200);            //填充颜色的不透明度
        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));  //点上显示的字的颜色
        dataSetA.setValueFormatter(new DataPercent());
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetA);
        // Labels and entries share indices, so label i names entry i.
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }
    //返回的x轴坐标个数的动态数组
    private List<String> getLabels(int count) {
        List<String> chartLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Labels come from each record's day; for example, records with days 3 and 7 give
            // labels "3" and "7".
            chartLabels.add(""+jsondata.get(i).day);
        }
        return chartLabels;
    }
    //返回的y轴坐标值的动态数组
    private List<Entry> getCharData(int count, int range) {
        List<Entry> charData = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each record's amount becomes the y value at x index i; with amounts 1 and 2, the
            // entries are (1, 0) and (2, 1).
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
        // Unbinding nulls the chart field, which the null checks in setQuAnJiaYaSu and handler use
        // to skip updates once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Holds the list from the last successful response; it is the same list object the message
     * carried, so clearing it empties that list too.
     */
    public  List<QuAnJiaYaSu.JsondataBean> jsondata;
    private ArrayList<String> dateList;
    @OnClick(R.id.yongyao_quanjiayasu_riqixuanze)
    public void onClick() {
            showPopu();
    }
    private void showPopu() {
        Map<String, Object> map = util.showPopuwindows(getContext(), yongyaoQuanjiayasuRiqixuanze);
        ListView listviews = (ListView) map.get("listview");
        // The date strings behind the popup list, kept in a field so the click listener can read
        // the month at the tapped position.
        dateList = (ArrayList<String>) map.get("list");
        PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yongyaoQuanjiayasuRiqixuanze.setText(dateList.get(position));
                pop.dismiss();
                // The old records are emptied before the chosen month is requested.
                if(jsondata!=null&&jsondata.size()>0){
                    jsondata.clear();
                }
                // util converts the popup text into the request's date format before the fetch.
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));
            }
        });
    }

    public void setQuAnJiaYaSu(QuAnJiaYaSu body) {
        // A null chart means the view was unbound, so only the dialog is closed.
        if (yongyaoQuanjiayasuChart == null) {
            dialog.dismiss();
            return;
        }
        // Only code "0" counts as success. A non-empty list goes to handler as message 0, an empty
        // one as message 1, and a null body or any other code as message 2.
        if (body!=null&&body.code.equals("0")){
            if(body.jsondata!=null&&body.jsondata.size()>0){
                handler.sendMessage(handler.obtainMessage(0,body.jsondata));
            }else{
                handler.sendEmptyMessage(1);
                getBaseActivity().showToastMessage("暂无数据");
            }
        }else{
            handler.sendEmptyMessage(2);
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    /**
     * Messages run on the looper of the thread that created this Handler, so chart updates happen
     * there whichever thread calls setQuAnJiaYaSu.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (yongyaoQuanjiayasuChart == null) {
                dialog.dismiss();
                return;
            }
            // Message 2 matches no case, so a failed request leaves the current chart in place and
            // only closes the dialog.
            switch (msg.what){
                case 0:
                    jsondata = (List<QuAnJiaYaSu.JsondataBean>) msg.obj;
                    setdata();
                    break;
                case 1:
                    yongyaoQuanjiayasuChart.clear();
                    break;
            }
           // Every outcome ends the loading dialog opened in getData.
           dialog.dismiss();
        }
    };

    private void setdata() {
        // Clearing first drops the previous month's data before the new set is attached, and
        // invalidate then redraws.
        yongyaoQuanjiayasuChart.clear();
        LineData liendata=getLiendata("去氨加压素");
        yongyaoQuanjiayasuChart.setData(liendata);
        yongyaoQuanjiayasuChart.invalidate();
    }

    /**
     * Formats every point's value text as the same fixed label instead of its number.
     */
    class DataPercent implements ValueFormatter {
        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return "去氨加压素";
        }
    }
    // 自定义MarkerView类来，自定义markerview的背景或者点击后弹出的值
    class MakerViewBai extends MarkerView{
        private TextView tvContent;
        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent= (TextView) findViewById(R.id.tvContent);
        }
        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            // Shows the tapped point's raw value, for example 2.0 for an amount of 2.
            tvContent.setText(""+entry.getVal());
        }
        @Override
        public int getXOffset() {
            // These offsets centre the marker horizontally on the point and place it wholly above
            // it.
            return -(getWidth() / 2);
        }
        @Override
        public int getYOffset() {
            return -getHeight();
        }
    }
}
