/*
 * Shows one month of night-time bedwetting records as a list of day rows, plus a count and
 * frequency summary for that month. On start it fills the selector with the current year-month,
 * then getData shows a progress dialog and asks the presenter for both the record list and the
 * frequency data. Record results go through a Handler that rebuilds the day rows in setdata, while
 * frequency results are written straight to two text views. Picking another month in the popup
 * list repeats the same requests for that month.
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
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangPinLv;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YeJianNiaoChuangFenXiJiLuFragment extends BaseFragment {
    @Bind(R.id.yejianjilu_niaochuang_rixuanze)
    CheckedTextView yejianjiluNiaochuangRixuanze;
    @Bind(R.id.bryjx_tv)
    TextView bryjxTv;
    @Bind(R.id.paibian)
    TextView paibian;
    @Bind(R.id.wupaibian_biaozhi)
    TextView wupaibianBiaozhi;
    @Bind(R.id.wupaibian)
    TextView wupaibian;
    @Bind(R.id.yejian_niaochuangjilu_linear)
    LinearLayout yejianNiaochuangjiluLinear;
    /*夜间尿床记录*/
    @Bind(R.id.yejian_niaochuang_inears)
    LinearLayout yejianNiaochuangInears;

    @Bind(R.id.niaochuangcishu)
    TextView niaochuangcishu;
    @Bind(R.id.niaocpinlv)
    TextView niaocpinlv;


    /**
     * The month labels shown in the picker popup, read back by position when an item is tapped.
     */
    private ArrayList<String> dateList;
    private Util util;
    /**
     * A two-element array from util: element 0 is joined with a hyphen to element 1 for the
     * request, and both are parsed as ints in setdata to get the day count.
     */
    private String[] dateNianYue;
    private Dialog dialog;

    /**
     * The latest non-empty record list from the server; setdata scans it once for each day of the
     * month.
     */
    List<YeJianNiaoChuangJiLu.JsondataBean> jsondata;

    /**
     * Lets the system re-create the fragment with a working presenter built from the app-wide API
     * service.
     */
    public YeJianNiaoChuangFenXiJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ye_jian_niao_chuang_fen_xi_ji_lu, container, false);
        ButterKnife.bind(this, view);
        util = new Util();
        // Sets the selector text before onViewCreated issues the first request, so the label and
        // the data refer to the same month.
        yejianjiluNiaochuangRixuanze.setText(util.getNowYearMonth1());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateNianYue = util.getNianYueShuZu();
        getData(dateNianYue[0] + "-" + dateNianYue[1]);
    }


    /**
     * Starts two independent requests with the same month string. Only the record callback
     * dismisses the progress dialog, so the frequency text may update before or after it closes.
     */
    private void getData(String years) {
        dialog = Util.showDialog0(getContext());
        presenter.getYeJianNiaoChuangdata(Util.getUserId(getContext()), years, this);
        presenter.getYeJianNiaoChuangpinLvdata(Util.getUserId(getContext()), years, this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, which the callbacks and the handler check to
        // drop late responses.
        ButterKnife.unbind(this);
    }

    /**
     * Both the selector and the list container are routed here, but only the selector opens the
     * picker.
     */
    @OnClick({R.id.yejianjilu_niaochuang_rixuanze, R.id.yejian_niaochuang_inears})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yejianjilu_niaochuang_rixuanze:
                showPopu();
                break;
            default:
                break;
        }
    }


    private void showPopu() {
        // util returns the popup, its ListView and the backing label list in a map under the keys
        // "listview", "pop" and "list".
        Map<String, Object> map = util.showPopuwindows(getContext(), yejianjiluNiaochuangRixuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //显示所选年月
                yejianjiluNiaochuangRixuanze.setText(dateList.get(position));
                pop.dismiss();
                // Empties the previous month's records before the new request, so stale rows
                // cannot be redrawn if the new month has none.
                if (jsondata != null && jsondata.size() > 0) {
                    jsondata.clear();
                }
                // Converts the chosen label back into the two-part array that getData and setdata
                // expect.
                dateNianYue = util.getGuDingRiQiGeShi2(dateList.get(position));
                getData(dateNianYue[0] + "-" + dateNianYue[1]);
            }
        });
    }

    /**
     * The presenter is set through this constructor. A fragment made with the no-argument
     * constructor, as the system re-creates it, builds its own for getData to call.
     */
    @SuppressLint("ValidFragment")
    public YeJianNiaoChuangFenXiJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    DiaryInterfaceImp presenter;


    /**
     * A response counts as success only when code equals "0". A non-empty list is posted to the
     * handler as message 0, while an empty or missing list posts message 1 to clear the rows.
     */
    @Override
    public void setNiaoChuanData(YeJianNiaoChuangJiLu body) {
        // The view was destroyed while the request was in flight, so only the dialog is closed.
        if (yejianNiaochuangjiluLinear == null) {
            dialog.dismiss();
            return;
        }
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
        dialog.dismiss();
    }

    /**
     * Built with the default constructor, so it runs messages on the looper of the thread that
     * constructs the fragment. Message 0 carries the record list in obj; message 1 clears the day
     * rows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message can arrive after onDestroyView; touching the unbound container then would
            // fail.
            if (yejianNiaochuangjiluLinear == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    jsondata = (List<YeJianNiaoChuangJiLu.JsondataBean>) msg.obj;
                    setdata();
                    break;
                case 1:
                    yejianNiaochuangjiluLinear.removeAllViews();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Rebuilds the container from scratch with one row per day. For a month where getMaxDay
     * returns 30, thirty rows numbered 1 to 30 are added.
     */
    private void setdata() {
        yejianNiaochuangjiluLinear.removeAllViews();
        int days = util.getMaxDay(Integer.valueOf(dateNianYue[0]), Integer.valueOf(dateNianYue[1]));
        for (int j = 1; j <= days; j++) {
            View view = getLayoutInflater(null).inflate(R.layout.paibian_baitian_iten2, null);
            LinearLayout ln = (LinearLayout) view.findViewById(R.id.baitianjilu_paiban_background);
            TextView tv = (TextView) view.findViewById(R.id.baitain_baibianriqi_tv);
            TextView niaochuangtv = (TextView) view.findViewById(R.id.biaozhi_tvs);
            ImageView image = (ImageView) view.findViewById(R.id.paibianimage_1);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.yaoyincangdeview);
            tv.setText("" + j);
            // For each day, the first record whose day matches decides the styling; later records
            // for the same day are ignored because of the break.
            for (int i = 0; i < jsondata.size(); i++) {
                if (j == jsondata.get(i).day) {
                    // isBed 0 only recolours the row; isBed 1 uses another colour and also shows
                    // the icon and the marker label. Any other value leaves the row in its layout
                    // defaults.
                    if (jsondata.get(i).isBed == 0) {
                        ln.setBackgroundColor(getResources().getColor(R.color.baihuise));
                    } else if (jsondata.get(i).isBed == 1) {
                        ln.setBackgroundColor(getResources().getColor(R.color.mihuangse));
                        image.setVisibility(View.VISIBLE);
                        image.setImageResource(R.drawable.niaodi1);
                        niaochuangtv.setVisibility(View.VISIBLE);
                    }

                    break;
                }
            }
            yejianNiaochuangjiluLinear.addView(view);
        }
    }


    /**
     * Fills the frequency and count text views directly from the response. Success again means
     * code "0", and a null jsondata shows a toast instead.
     */
    public void setNiaoChuanPinLv(YeJianNiaoChuangPinLv body) {
        // Either view being null means the fragment's view is gone, so the response is dropped.
        if (niaocpinlv == null || niaochuangcishu == null) {
            return;
        }
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null) {
                niaocpinlv.setText("" + body.jsondata.bed_freq);
                niaochuangcishu.setText("" + body.jsondata.bed_cout);
            } else {
                getBaseActivity().showToastMessage("暂无尿床频率数据");
            }
        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }
}
