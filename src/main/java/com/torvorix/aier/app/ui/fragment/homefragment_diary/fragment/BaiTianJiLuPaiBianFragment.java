/*
 * Shows a month calendar of a user's daily bowel-movement and bed-wetting records, one row per
 * day. When the view is created, and again each time a month is picked from the popup, getData
 * shows a loading dialog and asks the presenter for bed-wetting records. setNiaoChuangJiLu stores
 * those records and only then requests the bowel records for the same month. setPaiBiandata posts
 * the bowel records to the handler, which draws the rows. The dialog, dateNianYue and both record
 * lists are shared across these callbacks, and the handler reads dateNianYue when it runs, not
 * when the request was made.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BaiTianPaiBianEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 这是婴儿排便的记录控制类 继承自BaseFragment
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuPaiBianFragment extends BaseFragment {


    @Bind(R.id.baitian_paibian_riqi_xuanze)
    CheckedTextView baitianPaibianRiqiXuanze;//时间选择控件
    @Bind(R.id.baitianjilu_paibian_linear)
    LinearLayout baitianjiluPaibianLinear;//装载控件的容器
    /**
     * The presenter runs both requests and reports back through setNiaoChuangJiLu and
     * setPaiBiandata on this fragment.
     */
    private DiaryInterfaceImp presenter;
    private Util util;//工具类
    /**
     * Index 0 holds the year and index 1 the month. Both must be numeric strings, because the
     * handler parses them with Integer.valueOf.
     */
    private String[] dateNianYue;//存放日期转换后的数组
    private ArrayList<String> dateList;//存放日期的数组
    private Dialog dialog;//加载的对话框
    List<BaiTianPaiBianEntity.JsondataBean> jsondata;//存放请求到的排便记录数据
    /**
     * Set to null when a response has no records, so setdata draws no bed-wetting icons for that
     * month.
     */
    private List<YeJianNiaoChuangJiLu.JsondataBean> niaoChuangList;//存放尿床记录的数据
    @Bind(R.id.bian_relative)
    RelativeLayout bianRelative;//总容器
    /**
     * Results are drawn here. A null container means ButterKnife.unbind has already run, so the
     * message is dropped and only the dialog is closed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (baitianjiluPaibianLinear == null) {
                dialog.dismiss();
                return;
            }
            switch (msg.what) {
                case 0:
                    // The list for what 0 comes from setPaiBiandata. what 1 carries no object.
                    jsondata = (List<BaiTianPaiBianEntity.JsondataBean>) msg.obj;
                    //传入选择的年份和月份
                    setdata(Integer.valueOf(dateNianYue[0]), Integer.valueOf(dateNianYue[1]), jsondata);
                    break;
                case 1://清除所有控件
                    baitianjiluPaibianLinear.removeAllViews();
                    break;
            }
            dialog.dismiss();
        }
    };

    public BaiTianJiLuPaiBianFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;

    }

    /**
     * Builds the presenter from the application component's API service.
     */
    public BaiTianJiLuPaiBianFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu_pai_bian, container, false);
        ButterKnife.bind(this, view);//初始化当前view
        // This empty listener takes taps on the root layout, so they are not passed on to views
        // below this fragment.
        bianRelative.setOnClickListener(new View.OnClickListener() {//拦截点击事件
            @Override
            public void onClick(View v) {
            }
        });
        // util must be set here, because onViewCreated uses it right after.
        util = new Util();
        //获得当前的月份
        baitianPaibianRiqiXuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取当前的时间转换层后端特定的日期格式
        dateNianYue = util.getNianYueShuZu();
        // The request key is the year, a hyphen, then the month, both taken from the array above.
        getData(dateNianYue[0] + "-" + dateNianYue[1]);
    }

    /*
    得到相对于的排版的时间的数据
    这里要先确定尿床记录再进行。排便记录
    得到可以看到排便记录和尿床记录
     */
    private void getData(String nowMonth) {
        //有网络再进行请求
        if (Util.isNetworkAvailable(getContext())) {
            // A dialog is made only when a request is sent, and each callback path closes it.
            dialog = Util.showDialog0(getContext());
            // The month string comes back later as s in setNiaoChuangJiLu.
            presenter.getYeJianNiaoChuangdata1(Util.getUserId(getContext()), nowMonth, this);
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }

    }

    //设置尿床的记录
    @Override
    public void setNiaoChuangJiLu(YeJianNiaoChuangJiLu body, String s) {
        // The fragment is detached, so the chain stops here and no bowel request is made.
        if (getActivity() == null) {
            dialog.dismiss();
            return;
        }
        // A code of "0" means success. Any other code, or a null body, ends the chain.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                niaoChuangList = body.jsondata;
            } else {
                // Cleared so the bed-wetting marks of the last month do not show on the new one.
                niaoChuangList = null;
            }
            //尿床记录请求成功，再去请求排便记录的数据
            presenter.getBaiTianJiluPaiBaiBian(Util.getUserId(getContext()), s, this);
        } else {
            dialog.dismiss();
        }
    }

    //设置排版信息的数据
    public void setPaiBiandata(BaiTianPaiBianEntity body) {
        if (getActivity() == null) {
            dialog.dismiss();
            return;
        }
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                // The list is drawn later on the main thread. The handler calls dismiss on the
                // dialog a second time.
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            } else {
                //如果没有请求到数据，就清空当前页面所有控件
                getBaseActivity().showToastMessage("暂无数据");
                // An empty month clears every row instead of leaving the last month drawn.
                handler.sendEmptyMessage(1);
            }
        } else {
            // On failure the calendar keeps whatever it last showed.
            getBaseActivity().showToastMessage("请检查网络");

        }
        dialog.dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields, which lets the handler detect that the view has been
        // destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.baitian_paibian_riqi_xuanze)
    public void onClick() {
        /*
        弹出时间选择控件
         */
        Map<String, Object> map = util.showPopuwindows(getContext(), baitianPaibianRiqiXuanze);
        // showPopuwindows returns its parts in a map under the keys "listview", "list" and "pop".
        final ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择之后，将选中的字符串内容设置到CheckTxetView
                baitianPaibianRiqiXuanze.setText(dateList.get(position));
                //清空列表对象
                if (jsondata != null && jsondata.size() > 0) {
                    jsondata.clear();
                }
                //请求数据
                dateNianYue = util.getGuDingRiQiGeShi2(dateList.get(position));
                getData(dateNianYue[0] + "-" + dateNianYue[1]);
                pop.dismiss();

            }
        });
    }

    //有排便的日期背景标为红色
    private void setdata(int year, int yue, List<BaiTianPaiBianEntity.JsondataBean> jsondata) {
        baitianjiluPaibianLinear.removeAllViews();
        //获取该月的天数
        int days = util.getMaxDay(year, yue);
        for (int i = 1; i <= days; i++) {//根据当期天数循环出相应的排版日历
            View view = getLayoutInflater(null).inflate(R.layout.paibian_baitian_iten2, null);
            LinearLayout ln = (LinearLayout) view.findViewById(R.id.baitianjilu_paiban_background);
            TextView biantv = (TextView) view.findViewById(R.id.biaozhi_tvs);//标识尿床
            TextView tv = (TextView) view.findViewById(R.id.baitain_baibianriqi_tv);//日期
            ImageView image = (ImageView) view.findViewById(R.id.paibianimage_1);//标识尿床
            // INVISIBLE keeps the icon's space, so days with and without an icon line up.
            image.setVisibility(View.INVISIBLE);
            // The first record whose day matches decides the colour. An isDefecate of 1 gives
            // pink, any other value gives white, and a day with no record keeps the layout's
            // background.
            for (int j = 0; j < jsondata.size(); j++) {
                if (i == jsondata.get(j).day) {
                    if (jsondata.get(j).isDefecate == 1) {
                        ln.setBackgroundColor(getResources().getColor(R.color.fenhongse_yuanjiao));//标识红色
                    } else {
                        ln.setBackgroundColor(getResources().getColor(R.color.baihuise));//标识为白色
                    }
                    break;
                }
            }
            if (niaoChuangList != null) {
                // Only one icon is set per day, so duplicate records for a day change nothing.
                for (int i1 = 0; i1 < niaoChuangList.size(); i1++) {
                    if (i == niaoChuangList.get(i1).day) {
                        image.setVisibility(View.VISIBLE);
                        image.setImageResource(R.drawable.niaodi1);
                        biantv.setVisibility(View.VISIBLE);

                        break;
                    }
                }
            }
            // The concatenation turns the int into text, so setText gets a string and not a
            // resource id.
            tv.setText("" + i);
            baitianjiluPaibianLinear.addView(view);
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }
}
