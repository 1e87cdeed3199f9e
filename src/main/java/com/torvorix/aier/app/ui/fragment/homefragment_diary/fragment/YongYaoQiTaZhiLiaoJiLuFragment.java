/*
 * Shows a month of treatment plans as a two-part table. The left part is a header column with a
 * date title and one name per plan; the right part is a row of vertical layouts, the first holding
 * dates and one more per plan holding that plan's daily state. onViewCreated requests the current
 * month through the presenter, which replies to setQiTaZhiLiaoHuiZongData. A successful, non-empty
 * reply is stored in dataList and drawn by setBiaoGe. Choosing a month in the popup from showPopu
 * sends a new request; this fragment shows no progress dialog.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.QiTaZhiLiaoHuiZong;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YongYaoQiTaZhiLiaoJiLuFragment extends BaseFragment {


    @Bind(R.id.youceshuju)
    LinearLayout youceshuju;
    @Bind(R.id.zuoce_biaotou)
    LinearLayout zuoceBiaotou;
    @Bind(R.id.yongyao_qitazhiliaohuizong_riqixuanze)
    CheckedTextView yongyaoQitazhiliaohuizongRiqixuanze;


    DiaryInterfaceImp presenter;

    /**
     * Used when the system re-creates the fragment; it builds its own presenter from the app's API
     * service.
     */
    public YongYaoQiTaZhiLiaoJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @SuppressLint("ValidFragment")
    public YongYaoQiTaZhiLiaoJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    private Util util;

    private ArrayList<String> dateList;
    /**
     * Created in onCreateView and used for every cell that setBiaoGe inflates.
     */
    private LayoutInflater inlater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yong_yao_qi_ta_zhi_liao_ji_lu, container, false);
        ButterKnife.bind(this, view);
        inlater = LayoutInflater.from(getContext());
        util = new Util();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request already carries the current month in the getNowYearMonth form, while
        // the selector shows the getNowYearMonth1 form.
        getServiceData(util.getNowYearMonth());
        yongyaoQitazhiliaohuizongRiqixuanze.setText(util.getNowYearMonth1());


    }

    private void getServiceData(String nowYearMonth) {
        // Without network only a toast appears, and the table keeps its current contents.
        if (Util.isNetworkAvailable(getContext())) {
            presenter.getQiTaZhiLiaoHuiZong(Util.getUserId(getContext()), nowYearMonth, YongYaoQiTaZhiLiaoJiLuFragment.this);

        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    /**
     * Precondition: dataList is non-empty, and each plan's daydata has at least as many entries as
     * the first plan's, since the dates and every row's cell count come from dataList.get(0).
     */
    private void setBiaoGe() {
        zuoceBiaotou.removeAllViews();
        youceshuju.removeAllViews();

        View biaoTouRiQiView = inlater.inflate(R.layout.qitazhiliao_item, null);
        final TextView biaotouRiQiTv = (TextView) biaoTouRiQiView.findViewById(R.id.biaotou_tv_1);
        biaotouRiQiTv.setText("日期");
        biaotouRiQiTv.setBackgroundResource(R.color.shihuang2);
        zuoceBiaotou.addView(biaoTouRiQiView);
        /* -----------动态添加项目名称----------*/
        for (int i = 0; i < dataList.size(); i++) {
            // The left column lists plan names; even indexes 0, 2, 4 get the danhuangse
            // background, so the rows alternate.
            View biaoTouXiangMuView = inlater.inflate(R.layout.qitazhiliao_item, null);
            final TextView xiangMuTv = (TextView) biaoTouXiangMuView.findViewById(R.id.biaotou_tv_1);
            if (i % 2 == 0) {
                xiangMuTv.setBackgroundResource(R.color.danhuangse);
            }
            xiangMuTv.setText(dataList.get(i).plan_type_name);
            xiangMuTv.setTextColor(Color.parseColor("#666666"));
            zuoceBiaotou.addView(biaoTouXiangMuView);

        }

        /* ---------产生LinearLayout数目----------*/
        ArrayList<LinearLayout> linearLayouts = new ArrayList<>();
        // One layout more than there are plans: index 0 holds the dates and plan i fills index i +
        // 1, so with 2 plans three layouts are added.
        for (int i = 0; i < dataList.size() + 1; i++) {
            LinearLayout shuJu = (LinearLayout) inlater.inflate(R.layout.qitazhiliao_item2, null);
            youceshuju.addView(shuJu);
            linearLayouts.add(shuJu);
        }


        // The dates come from the first plan alone and serve as the day axis shared by all plans.
        for (int i = 0; i < dataList.get(0).daydata.size(); i++) {
            View shuJuRiqiView = inlater.inflate(R.layout.qitazhiliao_item1, null);
            final TextView riQiTv = (TextView) shuJuRiqiView.findViewById(R.id.biaotou_tv_2);
            riQiTv.setBackgroundResource(R.drawable.laese_baibian);
            riQiTv.setText(dataList.get(0).daydata.get(i).dateTime);
            linearLayouts.get(0).addView(shuJuRiqiView);

        }

        for (int i = 0; i < dataList.size(); i++) {
            for (int k = 0; k < dataList.get(0).daydata.size(); k++) {

                View itemView = inlater.inflate(R.layout.qitazhiliao_item1, null);
                final TextView dataTv = (TextView) itemView.findViewById(R.id.biaotou_tv_2);
                dataTv.setTextColor(Color.parseColor("#666666"));
                // Even plan indexes use biaoge_bian1 and odd ones use biaoge_bian2, matching the
                // alternation in the left column.
                if (i % 2 == 0) {
                    dataTv.setBackgroundResource(R.drawable.biaoge_bian1);
                } else {
                    dataTv.setBackgroundResource(R.drawable.biaoge_bian2);
                }

                // An is_drug of 1 picks the medicine wording and any other value picks the use
                // wording. Codes outside 0 to 3 leave the cell with no text set here.
                if (dataList.get(i).is_drug == 1) {
                    switch (dataList.get(i).daydata.get(k).drugState){
                        case 0:{
                            dataTv.setText("未设");
                            break;
                        }
                        case 1:{
                            dataTv.setText("吃");
                            break;
                        }
                        case 2:{
                            dataTv.setText("没吃");
                            break;
                        }
                        case 3:{
                            dataTv.setText("停药");
                            break;

                        }
                    }
                } else {
                    switch (dataList.get(i).daydata.get(k).drugState){
                        case 0:{
                            dataTv.setText("未设");
                            break;
                        }
                        case 1:{
                            dataTv.setText("使用");
                            break;
                        }
                        case 2:{
                            dataTv.setText("没使用");
                            break;
                        }
                        case 3:{
                            dataTv.setText("停用");
                            break;
                        }
                    }
                }

                // Shifted by one because layout 0 is the date column; with 2 plans and 30 days,
                // layouts 1 and 2 each end with 30 cells.
                linearLayouts.get(i + 1).addView(itemView);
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

    public List<QiTaZhiLiaoHuiZong.JsondataBean> dataList;

    /**
     * Success with data rebuilds the table. Success with no data, or failure, clears both sides.
     */
    public void setQiTaZhiLiaoHuiZongData(QiTaZhiLiaoHuiZong body) {
        // After onDestroyView unbinds the fields, a late reply is ignored here because the views
        // it would fill are gone.
        if (zuoceBiaotou == null) {
            return;
        }


        // setBiaoGe and the removals change views directly, so this method has to be called on the
        // main thread.
        if (body != null && body.code.equals("0")) {
            if (body.jsondata != null && body.jsondata.size() > 0) {
                // Stored before setBiaoGe runs, because setBiaoGe reads the list from this field.
                dataList = body.jsondata;
                setBiaoGe();
            } else {
                zuoceBiaotou.removeAllViews();
                youceshuju.removeAllViews();
                getBaseActivity().showToastMessage("暂无数据");
            }
        } else {
            zuoceBiaotou.removeAllViews();
            youceshuju.removeAllViews();
            getBaseActivity().showToastMessage("请求失败");
        }


    }


    @OnClick(R.id.yongyao_qitazhiliaohuizong_riqixuanze)
    public void onClick() {
        showPopu();
    }


    private void showPopu() {
        // The util helper returns the list view, the month strings and the popup under the keys
        // read below.
        Map<String, Object> map = util.showPopuwindows(getContext(), yongyaoQitazhiliaohuizongRiqixuanze);
        ListView listviews = (ListView) map.get("listview");
        dateList = (ArrayList<String>) map.get("list");
        final PopupWindow pop = (PopupWindow) map.get("pop");
        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yongyaoQitazhiliaohuizongRiqixuanze.setText(dateList.get(position));
                pop.dismiss();
                // The label is updated before any reply arrives; the chosen month text is
                // converted by getGuDingRiQiGeShi before it is sent.
                getServiceData(util.getGuDingRiQiGeShi(dateList.get(position)));

            }
        });
    }
}
