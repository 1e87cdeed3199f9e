/*
 * Shows a month's medication summary as a table of six vertical column layouts, each holding one
 * cell per day record. onViewCreated labels the date selector with the current month and starts a
 * request. getData shows a progress dialog and passes this fragment to the presenter, which
 * answers through setYongYaoJiLuHuiData. That method posts either the record list (message 0) or a
 * clear request (message 1) to the handler, whose handleMessage fills the columns through
 * setBiaoGe or empties them through clearViews. Picking a month in the popup from showPopu repeats
 * the request for that month.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.YongYaoJiLuHuiZong;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YongYaoJiLuHuiZongFragment extends BaseFragment {


    @Bind(R.id.yongyaojilu_huizong_riqi_xuanze)
    CheckedTextView yongyaojiluHuizongRiqiXuanze;
    @Bind(R.id.yongyjlLinear1)
    LinearLayout yongyjlLinear1;
    @Bind(R.id.yongyjlLinear2)
    LinearLayout yongyjlLinear2;
    @Bind(R.id.yongyjlLinear3)
    LinearLayout yongyjlLinear3;
    @Bind(R.id.yongyjlLinear4)
    LinearLayout yongyjlLinear4;
    @Bind(R.id.yongyjlLinear5)
    LinearLayout yongyjlLinear5;
    @Bind(R.id.yongyjlLinear6)
    LinearLayout yongyjlLinear6;
    @Bind(R.id.yongyaojilu_huizong_liear)
    LinearLayout yongyaojiluHuizongLiear;

    /**
     * Supplied by either constructor; getData calls it with this fragment as the target for the
     * reply.
     */
    DiaryInterfaceImp presenter;

    /**
     * No-argument constructor for the framework's re-creation of the fragment. It builds its own
     * presenter.
     */
    public YongYaoJiLuHuiZongFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * Lint is silenced for this constructor because it takes an argument; when the system
     * re-creates the fragment it uses the no-argument one, which builds a presenter itself.
     */
    @SuppressLint("ValidFragment")
    public YongYaoJiLuHuiZongFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    private Util util;
    /**
     * Set only when a request is actually sent; setYongYaoJiLuHuiData dismisses it.
     */
    private Dialog dialog;
    private String nianyue;
    /**
     * Replaced each time the popup opens; the item listener reads it at click time, so a position
     * indexes the list of the popup currently shown.
     */
    private ArrayList<String> dateList;

    /**
     * The no-argument Handler handles messages on the looper of the thread that constructed the
     * fragment, so the table is built there rather than inside the reply callback.
     */
    Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            // A message queued before onDestroyView can arrive after unbind has nulled the fields;
            // returning here keeps it from touching views that are gone.
            if (yongyaojiluHuizongLiear == null) {
                return;
            }
            switch (msg.what) {
                case 0:

                    // Stored in the public field because setBiaoGe reads the list from there, not
                    // from a parameter.
                    jsondata = (List<YongYaoJiLuHuiZong.JsondataBean>) msg.obj;
                    setBiaoGe();
                    break;

                case 1:

                    // Message 1 hides the whole table and empties its columns, so an empty month
                    // shows nothing left over from the previously shown month.
                    yongyaojiluHuizongLiear.setVisibility(View.GONE);
                    clearViews();

                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yong_yao_ji_lu_hui_zong, container, false);
        // Binding has to happen here, before onViewCreated, which uses the bound selector and the
        // util created next.
        ButterKnife.bind(this, view);
        util = new Util();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* ----数据显示-----*/
        yongyaojiluHuizongRiqiXuanze.setText(util.getNowYearMonth1());
        // nianyue holds the getNowYearMonth form, but the first request below sends an empty month
        // string instead of this value.
        nianyue = util.getNowYearMonth();


        getData("");

    }

    private void getData(String nowYearMonth) {
        // With no network no dialog is created and only a toast appears, so nothing is left
        // waiting for a reply.
        if (Util.isNetworkAvailable(getContext())) {
            dialog = Util.showDialog0(getContext());
            presenter.getYongYaofenXiJiLuHuiZong(Util.getUserId(getContext()), nowYearMonth, YongYaoJiLuHuiZongFragment.this);

        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    public List<YongYaoJiLuHuiZong.JsondataBean> jsondata;

    /**
     * Rebuilds the table from jsondata. Each record adds exactly one cell to each of the six
     * column layouts, so the columns stay aligned by row: with 3 records every column ends with 3
     * cells, and the first column holds the dates in white.
     */
    private void setBiaoGe() {
        clearViews();
        View v;
        for (int i = 0; i < jsondata.size(); i++) {
            YongYaoJiLuHuiZong.JsondataBean entity = jsondata.get(i);
            for (int j = 0; j < 7; j++) {
                // Inflating with a null parent gives a detached cell, which addView then attaches
                // to its column.
                v = LayoutInflater.from(getContext()).inflate(R.layout.btjl_huiz_tv_item2, null);
                TextView textview = (TextView) v.findViewById(R.id.test1);
                switch (j) {
                    case 0:
                        v.setBackgroundResource(R.drawable.laese_baibian);
                        textview.setTextColor(Color.WHITE);
                        textview.setText(entity.dateTime);
                        yongyjlLinear1.addView(v);
                        break;
                    case 1:
                        v.setBackgroundResource(R.drawable.biaoge_bian1);
                        // Codes 1, 2 and 0 map to 是, 否 and 无记录; any other code still adds the
                        // cell, but this code sets no text on it.
                        if (entity.isSleeplimitwater == 1) {
                            textview.setText("是");
                        } else if (entity.isSleeplimitwater == 2) {
                            textview.setText("否");
                        } else if (entity.isSleeplimitwater == 0) {
                            textview.setText("无记录");
                        }
                        yongyjlLinear2.addView(v);
                        break;
                    case 2:
                        v.setBackgroundResource(R.drawable.biaoge_bian2);
                        if (entity.isDose == 1) {
                            // A dose of zero counts as missing even when isDose is 1; otherwise
                            // the amount is shown with "mg" appended, so 5 becomes "5mg".
                            if (entity.doseAmount != 0) {
                                textview.setText(entity.doseAmount + "mg");
                            } else {
                                textview.setText("无记录");
                            }
                        } else if (entity.isDose == 2) {
                            textview.setText("否");
                        } else if (entity.isDose == 0) {
                            textview.setText("无记录");
                        }
                        yongyjlLinear3.addView(v);
                        break;
                    case 3:
                        v.setBackgroundResource(R.drawable.biaoge_bian1);
                        // In the three drug-state columns only codes 1 and 2 produce a word; 3 and
                        // every other value fall to 无记录.
                        if (entity.drugState1 == 1) {
                            textview.setText("吃");
                        } else if (entity.drugState1 == 2) {
                            textview.setText("没吃");
                        } else if (entity.drugState1 == 3) {
                            textview.setText("无记录");
                        } else {
                            textview.setText("无记录");
                        }
                        yongyjlLinear4.addView(v);
                        break;
                    case 4:
                        v.setBackgroundResource(R.drawable.biaoge_bian2);
                        if (entity.drugState2 == 1) {
                            textview.setText("使用");
                        } else if (entity.drugState2 == 2) {
                            textview.setText("未使用");
                        } else if (entity.drugState2 == 3) {
                            textview.setText("无记录");
                        } else {
                            textview.setText("无记录");
                        }
                        yongyjlLinear5.addView(v);
                        break;
                    case 5:
                        v.setBackgroundResource(R.drawable.biaoge_bian1);
                        if (entity.drugState0 == 1) {
                            textview.setText("使用");
                        } else if (entity.drugState0 == 2) {
                            textview.setText("未使用");
                        } else if (entity.drugState0 == 3) {
                            textview.setText("无记录");
                        } else {
                            textview.setText("无记录");
                        }
                        yongyjlLinear6.addView(v);
                        break;
                }
            }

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

    public void setYongYaoJiLuHuiData(YongYaoJiLuHuiZong body) {
        // When the view is already unbound the reply is dropped, but the dialog opened in getData
        // is still dismissed.
        if (yongyaojiluHuizongLiear == null) {
            dialog.dismiss();
            return;
        }


        // Only a non-null body whose code is "0" counts as success; anything else shows the
        // failure toast and leaves the table as it was.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata == null || body.jsondata.size() == 0) {
                handler.sendEmptyMessage(1);
                getBaseActivity().showToastMessage("暂无数据");
            } else {
                // The container is made visible before the list is posted, which undoes the GONE
                // set by an earlier empty reply.
                yongyaojiluHuizongLiear.setVisibility(View.VISIBLE);
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            }

        } else {
            getBaseActivity().showToastMessage("请求失败");
        }

        // Reached in every outcome while the view exists, closing the dialog opened in getData.
        dialog.dismiss();
    }


    @OnClick(R.id.yongyaojilu_huizong_riqi_xuanze)
    public void onClick() {
        showPopu();
    }

    private void showPopu() {
        // The util helper returns the popup's list view, its month strings and the popup itself
        // under the keys read below.
        Map<String, Object> map = util.showPopuwindows(getContext(), yongyaojiluHuizongRiqiXuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yongyaojiluHuizongRiqiXuanze.setText(dateList.get(position));
                pop.dismiss();
                // The shown month text is converted by getGuDingRiQiGeShi and passed to getData,
                // so the table is fetched again for that month.
                getData(util.getGuDingRiQiGeShi(dateList.get(position)));

            }
        });
    }

    /**
     * Empties the six columns only; the outer container's visibility is left to the callers.
     */
    private void clearViews() {


        yongyjlLinear1.removeAllViews();
        yongyjlLinear2.removeAllViews();
        yongyjlLinear3.removeAllViews();
        yongyjlLinear4.removeAllViews();
        yongyjlLinear5.removeAllViews();
        yongyjlLinear6.removeAllViews();
    }
}
