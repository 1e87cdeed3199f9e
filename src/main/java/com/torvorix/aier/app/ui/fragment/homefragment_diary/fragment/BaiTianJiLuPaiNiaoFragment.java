/*
 * Shows one month of daytime urination records as a line chart, with summary figures beneath it,
 * and lets the user switch months from a popup list. After the view is created, the current month
 * is requested through the presenter, and the chart axes are styled once. Per-day results reach
 * `setBaiTianPaiNiao`, which hands the records list to a `Handler`. The handler stores them in
 * `list` and rebuilds the chart; `getLineData`, `getLabels` and `getChartData` all read that
 * shared field. Summary figures arrive through `setDiBuShu` and go straight into the text views.
 * Choosing a month in the popup repeats both requests for that month.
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
import com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter.PainNiaoDataListAdapter;
import com.torvorix.aier.app.ui.pojoentity.BaiTianDangYuePaiNiaoEntity1;
import com.torvorix.aier.app.ui.pojoentity.BaiTianTongJiGaiKuang;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lint's ValidFragment check is suppressed because a constructor takes the presenter, which
 * is kept only in a field.
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuPaiNiaoFragment extends BaseFragment {
    @Bind(R.id.btjl_painiao_linears)
    LinearLayout btjlPainiaoLinears;
    @Bind(R.id.btjl_zdpnl_1)
    TextView btjlZdpnl1;
    @Bind(R.id.btjl_cn_1)
    TextView btjlCn1;
    @Bind(R.id.btjl_yjpgrl_1)
    TextView btjlYjpgrl1;
    @Bind(R.id.baitian_rijianzuidapainiaoliang_tv)
    TextView baitianRijianzuidapainiaoliangTv;
    @Bind(R.id.baitian_chengnian_cankaonianling)
    TextView baitianChengnianCankaonianling;
    @Bind(R.id.baitian_yujipangguangrongliang_tv)
    TextView baitianYujipangguangrongliangTv;
    @Bind(R.id.baitian_painiao_riqi_xuanze)
    CheckedTextView baitianPainiaoRiqiXuanze;
    /**
     * Holds the day records of the month last delivered to the handler. It is null until the first
     * message arrives, and the chart-building methods index into it.
     */
    private List<BaiTianDangYuePaiNiaoEntity1.BenData> list;
    @Bind(R.id.chart_1)
    LineChart mChart;

    /**
     * The popup is rebuilt on every tap; this field keeps the newest one so the item listener can
     * dismiss it.
     */
    private PopupWindow popupWindow;

    private Util util;

    private DiaryInterfaceImp presenter;
    /**
     * The no-argument form builds its presenter from the application-wide component's API service.
     * The system uses this form when it recreates the fragment.
     */
    public BaiTianJiLuPaiNiaoFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    public BaiTianJiLuPaiNiaoFragment(DiaryInterfaceImp presenter) {
        this.presenter=presenter;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu_pai_niao, container, false);
        ButterKnife.bind(this, view);
        // Registering a listener, even an empty one, makes the layout clickable, so taps on it are
        // consumed by the layout itself.
        btjlPainiaoLinears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date label and the request month come from two different `Util` formatters:
        // `getNowYearMonth1` supplies the text shown, and `getNowYearMonth` supplies the value
        // sent with both requests.
        util = new Util();
        baitianPainiaoRiqiXuanze.setText(util.getNowYearMonth1());
        getData(util.getNowYearMonth());
        setXYZhou();
    }


    /**
     * Issues both requests for the same month string, each with user id, month, a 0 flag and this
     * fragment.
     */
    private void getData(String nianYue){
         presenter.getBaiTianPaiNiaoJiLu(Util.getUserId(getContext()),nianYue,0,BaiTianJiLuPaiNiaoFragment.this);
            presenter.getZuiDaPaiNiaoChenNiaoPangGuang(Util.getUserId(getContext()),nianYue,0,BaiTianJiLuPaiNiaoFragment.this);
    }
    /**
     * Sets up chart styling only; the data is set later by the handler. The no-data text stays
     * visible until the first records arrive.
     */
    private void setXYZhou(){
        mChart.setPinchZoom(true);
        //设置图表标签
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        //设置点击监听事件
        mChart.setMarkerView(new MakerViewBai(getBaseActivity(),R.layout.item_marker_view));

        //设置图表描述
        mChart.setDescription("白天排尿统计");
        //设置X轴
        XAxis xAxis = mChart.getXAxis();
        //设置X轴坐标值显示格式
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                return original;
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.baise));
        xAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // A skip count of 0 draws a label under every day rather than letting the chart thin them
        // out.
        xAxis.setLabelsToSkip(0);
        xAxis.setGridColor(Color.parseColor("#C0E7FF"));
        xAxis.setGridLineWidth(1f);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f,5f,0f);

        // Only the left axis is kept, so all amount values are read against one scale.
        YAxis mRightYAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        mRightYAxis.setEnabled(false);
        YAxis mLeftYAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        mLeftYAxis.setTextColor(Color.parseColor("#98CFF6"));
        mLeftYAxis.setAxisLineColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridColor(Color.parseColor("#C0E7FF"));
        mLeftYAxis.setGridLineWidth(1f);
        mLeftYAxis.setDrawGridLines(true);
        mLeftYAxis.enableGridDashedLine(6f,5f,0f);

        mLeftYAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // The zero gridline carries the unit instead of a number; any other value prints
                // as its float text, for example 250 becomes "250.0".
                return (value == 0 ? "(ml)" : value+"");
            }
        });
    }

    /**
     * Requires `list` to be non-null. It is only called from the handler right after `list` is
     * assigned. The labels and entries are built with the same count, so entry i lines up with day
     * label i.
     */
    private LineData getLineData(String lineName){
        int DATA_COUNT = list.size();
        //数据
        LineDataSet dataSetA = new LineDataSet(getChartData(DATA_COUNT), lineName);
        //线条颜色
        dataSetA.setColor(Color.parseColor("#FFA63E"));
        dataSetA.setCircleColor(Color.parseColor("#FFA63E"));
        dataSetA.setDrawHighlightIndicators(true);
        //设置点击后 十字线的颜色
        dataSetA.setHighLightColor(Color.parseColor("#FFA63E"));
        dataSetA.setHighlightLineWidth(2f);
        dataSetA.setDrawFilled(false);
        dataSetA.setFillColor(Color.parseColor("#C0E7EE"));
        dataSetA.setFillAlpha(200);
        dataSetA.setValueTextColor(Color.parseColor("#FD5534"));
        dataSetA.setValueFormatter(new DataPercent());
        //添加数据源
        List<LineDataSet>dataSets=new ArrayList<>();
        dataSets.add(dataSetA);
        LineData data = new LineData(getLabels(DATA_COUNT), dataSets);
        return data;
    }

    private List<String> getLabels(int count){
        List<String> chartLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            chartLabels.add(list.get(i).day);
        }
        return chartLabels;
    }

    /**
     * Each entry's value is that day's `amount` and its x index is the record's position in
     * `list`. For example, the third record becomes an entry at index 2.
     */
    private List<Entry> getChartData(int count){
        List<Entry> chartData=new ArrayList<>();
        for (int i=0;i<count;i++){
            chartData.add(new Entry(list.get(i).amount,i));
        }
        return chartData;
    }

    // 数值标签统一显示为“尿床”
    class DataPercent implements ValueFormatter {

        /**
         * Every point's value label shows the same fixed text, whatever its amount.
         */
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "尿床";
        }
    }

    /**
     * Message 0 carries the day list. The chart is cleared, rebuilt and redrawn through this
     * handler, which runs on the looper of the thread that created the fragment, not inside the
     * response callback. A null chart skips redrawing but still keeps the list.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    list= (List<BaiTianDangYuePaiNiaoEntity1.BenData>) msg.obj;
                    if (mChart != null) {
                        mChart.clear();
                        mChart.setData(getLineData("排尿"));
                        mChart.invalidate();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, so a result that arrives later finds `btjlPainiaoLinears` null
        // and is ignored.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.baitian_painiao_riqi_xuanze)
    public void onClick() {
        showPopuwindows();
    }

    /**
     * Each tap creates a new popup listing the months of the current year, anchored under the date
     * selector and shifted 20 pixels left and down.
     */
    private void showPopuwindows(){
        popupWindow=new PopupWindow();
        View contentView = getLayoutInflater(null).inflate(R.layout.baitian_painiao_listdate_item, null);
        ListView lisyview= (ListView) contentView.findViewById(R.id.popup_listview1);
        setListViewAdapter(lisyview);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focus, together with the background drawable set next, lets the popup take list taps and
        // close on back or on an outside touch.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gerendanganbeijingtu));

        popupWindow.showAsDropDown(baitianPainiaoRiqiXuanze,-20,20);
    }
    /**
     * The local `list` shadows the field, so it holds only the twelve month labels and never the
     * chart data.
     */
    private void setListViewAdapter(ListView contentView) {
        String year=getNowYear();
        final ArrayList<String> list=new ArrayList<>();
        int i;
        for (i=1;i<=12;i++){
            list.add(year+"年"+i+"月");
        }
        PainNiaoDataListAdapter adapter=new PainNiaoDataListAdapter(getContext(),list);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                baitianPainiaoRiqiXuanze.setText(list.get(position));
                String data=list.get(position);
                // A label is the four-character year, one fixed separator, the month and one more
                // separator. Month 3 gives length 7, and `substring(5,6)` yields "3". Month 11
                // gives length 8, and `substring(5,7)` yields "11".
                String nianFen=data.substring(0,4);
                String yueFen;
                if (data.length()==8){
                    yueFen=data.substring(5,7);
                }else {
                    yueFen=data.substring(5,6);
                }
                // Single-digit months are padded, so month 3 is sent as "YYYY-03", matching a
                // two-digit month format.
                if (Integer.valueOf(yueFen)<10){
                    yueFen="0"+yueFen;
                }
                // Clears only the popup's twelve month labels after the chosen one has been read.
                // The chart records in the field are left as they were until new data arrives.
                if (list!=null&&list.size()!=0){
                    list.clear();
                }
                getData(nianFen+"-"+yueFen);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * The year comes from the device clock each time, so the popup only ever offers months of the
     * current calendar year.
     */
    private String getNowYear(){
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        return year+"";
    }
    /**
     * Fills the summary text views when the code is "0" and the payload is present. A missing
     * body, another code or a null payload all show the same network-check toast. Unlike
     * `setBaiTianPaiNiao`, it does not check whether the view still exists.
     */
    public void setDiBuShu(BaiTianTongJiGaiKuang body){
        if (body!=null){
            if (body.code.equals("0")&&body.jsondata!=null){
                btjlZdpnl1.setText("" + body.jsondata.dayMaxBed);
                btjlCn1.setText("" + body.jsondata.sumMornbed);
                btjlYjpgrl1.setText("" +body.jsondata.commonValue);
                baitianRijianzuidapainiaoliangTv.setText("(" + body.jsondata.dayMaxBed_common+"ml)");
                baitianChengnianCankaonianling.setText("("+body.jsondata.memberAge+"岁)");
                baitianYujipangguangrongliangTv.setText("("+body.jsondata.memberAge+"岁)");
            }else{
                getBaseActivity().showToastMessage("请检查网络");
            }
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }
    public void setBaiTianPaiNiao(BaiTianDangYuePaiNiaoEntity1 body){
        if (btjlPainiaoLinears == null) { // view gone: the answer is dropped
            return;
        }
        if (body!=null){
            // Success requires code "0" and a non-null payload; only then does the list go to the
            // handler. Any other code shows a no-data toast, and a missing body shows a
            // network-check toast.
            if (body.code.equals("0") && body.jsondata!= null){
                Message msg=handler.obtainMessage(0,body.jsondata);
                handler.sendMessage(msg);
            }else{
                getBaseActivity().showToastMessage("暂无数据");
            }
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
    }
    /**
     * Popup shown over a tapped chart point; it displays that entry's raw amount.
     */
    class MakerViewBai extends MarkerView {
        private TextView tvContent;
        /**
         * Constructor. Sets up the MarkerView with a custom layout resource.
         *
         * @param context
         * @param layoutResource the layout resource to use for the MarkerView
         */
        public MakerViewBai(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // `getVal` is the entry's amount, so the marker shows the same number the line plots,
            // for example "250.0".
            tvContent.setText("" + e.getVal());
        }

        @Override
        public int getXOffset() {
            // 向左边偏移 -（宽 / 2）
            return -(getWidth() / 2);
        }

        /**
         * Offsetting by the full height puts the marker's bottom edge on the point. Together with
         * the x offset of minus half the width (for example -60 for a 120-pixel marker), this
         * centers it above the point.
         */
        @Override
        public int getYOffset() {
            return -getHeight();
        }
    }

}
