/*
 * Shows one row per day of the chosen month and marks the days flagged as limiting water before
 * sleep. onViewCreated asks for the current month, and the month picker popup asks for others.
 * Each request goes through the presenter, which calls setShuiqianXianshui with the result.
 * dateNianYue holds the year and month of the latest request, and setdata uses it to count the
 * days, so it must be set before getData is called.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.ShuiQianXianShui;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 睡前限水记录: 当月每天一行,睡前限水的日期标为黄色
 */
@SuppressLint("ValidFragment")
public class YongYaoJiLuShuiQianXianShuiFragment extends BaseFragment {

    CheckedTextView shuiqianxianshuiRiqiXuanze;//时间选择控件
    LinearLayout shuiqianxianshuiLinear;//装载控件的容器
    private DiaryInterfaceImp presenter;
    private Util util;//工具类
    /**
     * Index 0 is the year and index 1 is the month, both as numeric strings, since setdata parses
     * them with Integer.valueOf.
     */
    private String[] dateNianYue;//存放日期转换后的数组
    /**
     * The popup's own month list. Row positions in the popup index into it.
     */
    private ArrayList<String> dateList;//存放日期的数组
    /**
     * Set only when a request is sent, and dismissed in setShuiqianXianshui.
     */
    private Dialog dialog;//加载的对话框

    public YongYaoJiLuShuiQianXianShuiFragment() {
        // Used when the system recreates the fragment. It builds its own presenter from MyApp's
        // base component.
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    public YongYaoJiLuShuiQianXianShuiFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yong_yao_ji_lu_shui_qian_xian_shui, container, false);
        shuiqianxianshuiRiqiXuanze = (CheckedTextView) view.findViewById(R.id.shuiqianxianshui_riqi_xuanze);
        shuiqianxianshuiLinear = (LinearLayout) view.findViewById(R.id.shuiqianxianshui_linear);
        shuiqianxianshuiRiqiXuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopu();
            }
        });
        util = new Util();
        //获得当前的月份
        shuiqianxianshuiRiqiXuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateNianYue = util.getNianYueShuZu();
        // The request key is year and month joined by a hyphen.
        getData(dateNianYue[0] + "-" + dateNianYue[1]);
    }

    private void getData(String nowMonth) {
        //有网络再进行请求
        if (Util.isNetworkAvailable(getContext())) {
            // The loading dialog opens only when a request goes out. Without a network there is a
            // toast and no dialog.
            dialog = Util.showDialog0(getContext());
            presenter.getShuiQianXuanShui(Util.getUserId(getContext()), nowMonth, this);
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    //设置睡前限水的数据
    public void setShuiqianXianshui(ShuiQianXianShui body) {
        // A code of "0" means success. A null body or any other code falls through to the
        // network-error toast.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                setdata(body.jsondata);
            } else {
                //如果没有请求到数据，就清空当前页面所有控件
                shuiqianxianshuiLinear.removeAllViews();
                getBaseActivity().showToastMessage("暂无数据");
            }
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
        // Closes the dialog on every path through this callback, whether data came back or not.
        dialog.dismiss();
    }

    private void showPopu() {
        // The helper returns the popup parts in a map under the keys listview, list and pop.
        Map<String, Object> map = util.showPopuwindows(getContext(), shuiqianxianshuiRiqiXuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //显示所选年月
                shuiqianxianshuiRiqiXuanze.setText(dateList.get(position));
                pop.dismiss();
                // dateNianYue is updated before getData, so setdata counts the days of the month
                // just chosen.
                dateNianYue = util.getGuDingRiQiGeShi2(dateList.get(position));
                getData(dateNianYue[0] + "-" + dateNianYue[1]);
            }
        });
    }

    //睡前限水的日期背景标为黄色
    private void setdata(List<ShuiQianXianShui.JsondataBean> jsondata) {
        // Rebuilt from scratch on each load, so rows from the month shown before never build up.
        shuiqianxianshuiLinear.removeAllViews();
        //获取该月的天数
        int days = util.getMaxDay(Integer.valueOf(dateNianYue[0]), Integer.valueOf(dateNianYue[1]));
        for (int i = 1; i <= days; i++) {
            View view = getLayoutInflater(null).inflate(R.layout.paibian_baitian_iten2, null);
            LinearLayout ln = (LinearLayout) view.findViewById(R.id.baitianjilu_paiban_background);
            TextView tv = (TextView) view.findViewById(R.id.baitain_baibianriqi_tv);//日期
            TextView biaozhitv = (TextView) view.findViewById(R.id.biaozhi_tvs);
            // Searches the records for this day. Days with no record keep the row layout's default
            // background and no label.
            for (int j = 0; j < jsondata.size(); j++) {
                if (i == jsondata.get(j).day) {
                    //1：限制 0：不限制
                    if (jsondata.get(j).isSleeplimitwater == 1) {
                        ln.setBackgroundColor(getResources().getColor(R.color.mihuangse));
                        biaozhitv.setText("睡前限水");
                        biaozhitv.setVisibility(View.VISIBLE);
                    } else {
                        ln.setBackgroundColor(getResources().getColor(R.color.baihuise));
                    }
                    // Only the first record for a day counts. Any later duplicates for that day
                    // are ignored.
                    break;
                }
            }
            // The concatenation turns the day number into text. Passing a bare int to setText
            // would be read as a string resource id.
            tv.setText("" + i);
            shuiqianxianshuiLinear.addView(view);
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }
}
