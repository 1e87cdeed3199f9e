/*
 * Shows one month as a column of day rows, and colors each row by the bedWakeLevel of that day's
 * YeJianJiaoXing entry. A row is marked when the YeJianNiaoChuangJiLu data has an entry for the
 * same day, and the sumCount and sumWakeCount totals sit beside the rows. getData sends two
 * presenter requests for a yearMonth string: getJiaoXingCishu, whose totals land in
 * setJiaoXingCiShu, and getYeJianNiaoChuangdata1, whose callback setNiaoChuangJiLu stores
 * niaoChuangList and then requests the YeJianJiaoXing data. That answer reaches
 * setJiaoXingJiludata and passes through the handler into jsondata. setdata then builds the rows
 * from jsondata, niaoChuangList and dateNianYue.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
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
import com.torvorix.aier.app.ui.pojoentity.JiaoXingCiShuEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXing;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YeJianJiaoXingFenXiJiLuFragment extends BaseFragment {


    @Bind(R.id.yejianjilu_jiaoxing_rixuanze)
    CheckedTextView yejianjiluJiaoxingRixuanze;
    @Bind(R.id.yejian_jiaoxingjilu_linear)
    LinearLayout yejianJiaoxingjiluLinear;
    @Bind(R.id.yejianjiaoxing_inears)
    LinearLayout yejianjiaoxingInears;
    private Util util;
    /**
     * Index 0 and index 1 are joined with "-" into the yearMonth sent with each request and are
     * parsed with Integer.valueOf in setdata, so both must hold numeric strings.
     */
    private String[] dateNianYue;
    private ArrayList<String> dateList;
    private Dialog dialog;
    /**
     * Set to null when a successful response has no entries, and in that case setdata marks no
     * day.
     */
    private List<YeJianNiaoChuangJiLu.JsondataBean> niaoChuangList;


    DiaryInterfaceImp presenter;


    /**
     * This is where presenter is set; the no-argument constructor builds its own.
     */
    @SuppressLint("ValidFragment")
    public YeJianJiaoXingFenXiJiLuFragment(DiaryInterfaceImp presenter){
        this.presenter=presenter;
    }
    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay;
     * it dereferences MyApp.baseComponent, which therefore has to be set before the fragment is
     * built.
     */
    public YeJianJiaoXingFenXiJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Bind(R.id.jiaoxingcishu)
    TextView jiaoxingcishu;
    @Bind(R.id.qingxingcishu)
    TextView qingxingcishu;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_ye_jian_jiao_xing_fen_xi_ji_lu, container, false);
        // Binding has to come before the setText below, because the fields stay null until
        // ButterKnife fills them; util is created here because onViewCreated, which runs after
        // this method, reads it.
        ButterKnife.bind(this,view);
        util=new Util();
        yejianjiluJiaoxingRixuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateNianYue = util.getNianYueShuZu();
        getData(dateNianYue[0]+"-"+dateNianYue[1]);
    }
    /**
     * The dialog shown here is dismissed in setJiaoXingJiludata, the last step of the chain
     * started by getYeJianNiaoChuangdata1, or in setNiaoChuangJiLu when that first step fails.
     */
    private  void getData(String yearMonth){
        if (Util.isNetworkAvailable(getContext())) {
            dialog=Util.showDialog0(getContext());
            presenter.getYeJianNiaoChuangdata1(Util.getUserId(getContext()), yearMonth,this);
            // This request runs apart from the chain above and never touches the dialog, so its
            // totals may arrive before or after the day rows.
            presenter.getJiaoXingCishu(Util.getUserId(getContext()),yearMonth,this);
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }

    }

    @Override
    public void setNiaoChuangJiLu(YeJianNiaoChuangJiLu body,String yearMonth) {
        // On success, the wake-level request goes out only after niaoChuangList is stored, so
        // setdata sees this month's list; on failure the chain stops here with no toast, and
        // niaoChuangList keeps its earlier value.
        if (body!=null&&body.code.equals("0")){
            if (body.jsondata!=null&&body.jsondata.size()>0){
                niaoChuangList = body.jsondata;
            }else {
                niaoChuangList=null;
            }
            presenter.getYeJianJiluJiaoxing(Util.getUserId(getContext()), yearMonth, this);
        }else{
            dialog.dismiss();
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.yejianjilu_jiaoxing_rixuanze, R.id.yejianjiaoxing_inears})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yejianjilu_jiaoxing_rixuanze:
                showPopu();
                break;
        }
    }
    private void showPopu() {
        // showPopuwindows returns its parts in a map under the keys "listview", "list" and "pop",
        // and the click handler below uses the clicked position as an index into dateList.
        final Map<String,Object> map=util.showPopuwindows(getContext(), yejianjiluJiaoxingRixuanze);
        final ListView listviews= (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop= (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yejianjiluJiaoxingRixuanze.setText(dateList.get(position));
                pop.dismiss();
                // Old entries are dropped before the new month is requested, and message 0 later
                // swaps in the new list.
                if (jsondata!=null&&jsondata.size()>0){
                    jsondata.clear();
                }
                // Converts the chosen label into the same two-element form as dateNianYue, which
                // getData and setdata both rely on.
                dateNianYue=util.getGuDingRiQiGeShi2(dateList.get(position));
                getData(dateNianYue[0]+"-"+dateNianYue[1]);
            }
        } );
    }
    List<YeJianJiaoXing.JsondataBean> jsondata;
    public void setJiaoXingJiludata(YeJianJiaoXing body) {
        if (body!=null&&body.code.equals("0")){
            if (body.jsondata!=null&&body.jsondata.size()>0) {
                // The list is delivered through the handler, so setdata runs later as a queued
                // message on the looper of the thread that built the fragment, since the handler
                // is created as a field.
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            }else{
                handler.sendEmptyMessage(1);
                getBaseActivity().showToastMessage("暂无数据");
            }
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    jsondata= (List<YeJianJiaoXing.JsondataBean>) msg.obj;
                    setdata();
                    break;
                case 1:
                    // An empty month clears the rows left from the previous month and inflates
                    // none.
                    yejianJiaoxingjiluLinear.removeAllViews();
                    break;
            }
        }
    };
    private void setdata() {
        yejianJiaoxingjiluLinear.removeAllViews();
        // If getMaxDay returns 30, days 1 through 30 each get one inflated row, whether or not any
        // entry exists for that day.
        int days=util.getMaxDay(Integer.valueOf(dateNianYue[0]),Integer.valueOf(dateNianYue[1]));
        for(int j=1;j<=days;j++){
            View view = getLayoutInflater(null).inflate(R.layout.paibian_baitian_iten2, null);
            LinearLayout ln= (LinearLayout) view.findViewById(R.id.baitianjilu_paiban_background);
            TextView tv=  (TextView) view.findViewById(R.id.baitain_baibianriqi_tv);
            ImageView image= (ImageView) view.findViewById(R.id.paibianimage_1);
            TextView tvs= (TextView) view.findViewById(R.id.biaozhi_tvs);
            // Only the first entry whose day equals j sets the color, and a level other than 0, 1
            // or 2 leaves the row's background unchanged.
            for(int i=0;i<jsondata.size();i++){
                if (j==jsondata.get(i).day){
                    YeJianJiaoXing.JsondataBean jsondatas=jsondata.get(i);
                    if (jsondatas.bedWakeLevel==2){//分红
                        ln.setBackgroundColor(getResources().getColor(R.color.fenhongse_yuanjiao));
                    }else if(jsondatas.bedWakeLevel==1){//米黄
                        ln.setBackgroundColor(getResources().getColor(R.color.mihuangse));
                    }else if (jsondatas.bedWakeLevel==0){//浅绿
                        ln.setBackgroundColor(getResources().getColor(R.color.qianlvse));
                    }
                    break;
                }
            }
            //判断日期是否有尿床记录
            if (niaoChuangList!=null){
                // Any match shows the image and the marker text; the break skips further entries
                // for the same day.
                for(int k=0;k<niaoChuangList.size();k++) {
                    if (j == niaoChuangList.get(k).day) {
                        image.setVisibility(View.VISIBLE);
                        image.setImageResource(R.drawable.niaodi1);
                        tvs.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            tv.setText(j+"");
            yejianJiaoxingjiluLinear.addView(view);
        }

    }


    /**
     * Fills only the two totals and, unlike setNiaoChuangJiLu and setJiaoXingJiludata, never
     * dismisses the dialog.
     */
    public void setJiaoXingCiShu(JiaoXingCiShuEntity body) {
        if (body!=null&&body.code.equals("0")){
            if (body.jsondata!=null){
                jiaoxingcishu.setText(body.jsondata.sumCount+"");
                qingxingcishu.setText(body.jsondata.sumWakeCount+"");
            }else{
                getBaseActivity().showToastMessage("暂无叫醒数据");
            }
        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }


}
