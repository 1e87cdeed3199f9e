/*
 * Screen for recording "other" treatment plans. It loads the plan options into a spinner and the
 * user's treatment history into a list, both through a presenter taken from the fragment
 * arguments. Choosing a spinner item sets the plan type values and shows or hides the dosage row.
 * The two date rows open a year-month-day picker that keeps start no later than end. Submitting
 * checks the dosage and both dates, sends an entry, and reloads the history. setRecordLog sends a
 * record change and reloads the history the same way.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.ZhiLiaoJiLuListAdapter;
import com.torvorix.aier.app.ui.pojoentity.TreatmentEntity;
import com.torvorix.aier.app.ui.pojoentity.TreatmentHistory;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//其它 记录方案记录页面
public class QiTaJiLiaoFangAnJiLuFragment extends BaseFragment implements
        AdapterView.OnItemSelectedListener, View.OnTouchListener {
    @Bind(R.id.qitazhiliao_back_btn)
    Button qitazhiliaoBackBtn;
    @Bind(R.id.zhiliaofangan_spinner)
    Spinner zhiliaofanganSpinner;
    @Bind(R.id.qitazhilaio_kaishishijian)
    TextView qitazhilaioKaishishijian;
    @Bind(R.id.qitazhiliao_riliimage)
    ImageView qitazhiliaoRiliimage;
    @Bind(R.id.qitazhilaio_jieshushijian)
    TextView qitazhilaioJieshushijian;
    @Bind(R.id.qitazhiliao_riliimage1)
    ImageView qitazhiliaoRiliimage1;
    @Bind(R.id.zhiliaojilu_listview)
    ListView zhiliaojiluListview;
    private ArrayAdapter<CharSequence> xuanzeyaoliangSpinnerAdapter;
    private String zhilaiofangAnStr;
    private String yaoliangStr;
    @Bind(R.id.shurudeyaoliang_edittv)
    EditText shurudeyaoliangEdittv;
    @Bind(R.id.shuquyaoliang_linearlayout)
    LinearLayout shuquyaoliangLinearlayout;
    @Bind(R.id.submit_regimen)
    TextView submitRegimen;
    @Bind(R.id.kaishishijian_relative)
    RelativeLayout kaishishijianRelative;
    @Bind(R.id.jieshushijian_relative)
    RelativeLayout jieshushijianRelative;
    private ZhiLiaoJiLuListAdapter adapter;
    /**
     * An empty string means that no date has been picked yet. The picker callback uses this to
     * skip the ordering check when the other bound is still unset.
     */
    private String kaishiStr = "";
    private String jieshuStr = "";
    private RecorfFragmentInterfaceImp presenter;//发出请求的界面，所有的请求都向此界面索求数据
    /**
     * Starts out empty, so onItemSelected does nothing until the options arrive. The options
     * callback then replaces it with the server list, whose order matches the spinner positions
     * built from it.
     */
    private List<TreatmentEntity.JsondataEntity> list = new ArrayList<>();
    /**
     * These are the parameters for the submit request. plantype and plantypeId stay null until a
     * spinner item is selected with options loaded.
     */
    private String plantype;
    private String plantypeId;
    private String amount;
    private String startDay;
    private String endDay;
    private Util util;

    /**
     * getBundler runs here so that presenter and util are set before onViewCreated starts the two
     * requests that use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qi_ta_ji_liao_fang_an_ji_lu, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    /**
     * 获取Bundler里面的数据
     */
    private void getBundler() {
        util = new Util();
        // Every request on this screen goes through this presenter, so the caller must put it into
        // the arguments under the key "presenter".
        presenter = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loads start once the view is bound. Each one fills its own widget from its own
        // callback.
        getZhiLiaoFAList();
        setListViewAdapter();//获取ListView的数据
    }

    /**
     * 获取列表的数据
     */
    private void setListViewAdapter() {
        // Requests the history for the user id and the base activity's currDate. The same call
        // runs again after a successful submit or setRecordLog, so the list reflects the change.
        presenter.getTreatmentHistory(getContext(), util.getUserId(getContext()), getBaseActivity().currDate, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Returns if the response arrives after onDestroyView, because ButterKnife.unbind
                // has nulled the bound fields by then.
                if (zhiliaojiluListview == null) {
                    return;
                }
                TreatmentHistory entity = (TreatmentHistory) data;
                List<TreatmentHistory.JsondataEntity> list = entity.getJsondata();
                // A null or empty history leaves any earlier adapter in place rather than clearing
                // the list.
                if (list != null && list.size() > 0) {
                    adapter = new ZhiLiaoJiLuListAdapter(getContext(), list, QiTaJiLiaoFangAnJiLuFragment.this);
                    zhiliaojiluListview.setAdapter(adapter);
                }
            }
        });
    }

    //spinner设置数据
    private void setSpinner2() {
        ArrayAdapter<CharSequence> zhilaiofanganAdapter = ArrayAdapter.createFromResource(
                getContext(), R.array.治疗方案, R.layout.spinner_checked_text_1);
        zhilaiofanganAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        zhiliaofanganSpinner.setAdapter(zhilaiofanganAdapter);
        zhiliaofanganSpinner.setOnItemSelectedListener(this);
    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.qitazhiliao_back_btn)
    public void onClick() {
        getBaseActivity().onBackPressed();
    }

    /**
     * position indexes straight into list, which works because setSpinnerData builds the spinner
     * labels from that same list in the same order. is_drug equal to 1 shows the dosage row, and
     * any other value hides it. Hiding the row also turns off the empty-dosage check in
     * onClick(View).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        if (list != null && list.size() > 0) {
            int isDrug = list.get(position).getIs_drug();
            if (isDrug == 1) {//为1显示出用药的项
                shuquyaoliangLinearlayout.setVisibility(View.VISIBLE);
            } else {
                shuquyaoliangLinearlayout.setVisibility(View.GONE);
            }
            String plan_name = list.get(position).getPlan_type_name();
            // A null name is mapped to "" first so that switching on a String cannot throw. For
            // example, an entry named "报警器" gives plantype "2", while a null or unlisted name
            // falls to the default and gives "0".
            switch (plan_name == null ? "" : plan_name) {
                case "中药":
                    plantype = "1";
                    break;
                case "报警器":
                    plantype = "2";
                    break;
                default:
                    plantype = "0";
                    break;
            }
            plantypeId = list.get(position).getPlan_type_id();
        }

    }


    //选择时间、提交新的方案
    @OnClick({R.id.kaishishijian_relative, R.id.jieshushijian_relative, R.id.submit_regimen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kaishishijian_relative:
                showDialogDate(qitazhilaioKaishishijian, 0);
                break;
            case R.id.jieshushijian_relative:
                showDialogDate(qitazhilaioJieshushijian, 1);
                break;
            case R.id.submit_regimen:
                // amount is always read, but an empty value is rejected only while the dosage row
                // is visible. With the row hidden, an empty string is sent as the amount.
                amount = shurudeyaoliangEdittv.getText().toString();
                LogUtil.d("药量=" + amount);
                if (shuquyaoliangLinearlayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(amount)) {
                    ToastUtil.show(getContext(), "请输入药量");
                } else {
                    startDay = qitazhilaioKaishishijian.getText().toString();
                    endDay = qitazhilaioJieshushijian.getText().toString();
                    // Submission is blocked while either TextView still holds exactly one of these
                    // two literal texts. In that case no date has been written to it.
                    if ("开始时间".equals(startDay) || "结束时间".equals(endDay)) {
                        ToastUtil.show(getContext(), "请输入正确的时间");
                    } else {
                        LogUtil.e("plantype=" + plantype + "/plantypeId=" + plantypeId + "/startDay=" + startDay + "/endDay=" + endDay);
                        presenter.treatmentEntry(getContext(), util.getUserId(getContext()), plantype, plantypeId, amount, startDay, endDay, new DataCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);
                                ToastUtil.show(getContext(), "提交成功");
                                // Reloads the history so that the new entry appears.
                                setListViewAdapter();
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * 设置dialog dialog 出现的时间
     *
     * @param tv  显示时间的TextView
     * @param tag 是开始时间还是结束时间  0:开始时间 1：结束时间
     */
    private void showDialogDate(final TextView tv, final int tag) {
        // The current year is read as "yyyy" text and parsed. If the current year is Y, the picker
        // offers years from 1980 through Y+1.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String y = format.format(date);
        Integer year = Integer.valueOf(y);
        final DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // tag 0 edits the start date and tag 1 edits the end date. The comparison is
                // String.compareTo on the picker's dateDesc text, so it follows calendar order
                // only while both strings share the same fixed-width year-month-day layout. A
                // start equal to the end is accepted in both directions, because only a positive
                // or negative result is rejected.
                switch (tag) {
                    case 0:
                        if (!jieshuStr.equals("")) {
                            int s1 = dateDesc.compareTo(jieshuStr);
                            if (s1 > 0) {
                                getBaseActivity().showToastMessage("开始日期不能大于结束日期");
                                // This break leaves the switch, so both kaishiStr and the TextView
                                // keep their previous values after a rejected pick.
                                break;
                            } else {
                                kaishiStr = dateDesc;
                                qitazhilaioKaishishijian.setText(kaishiStr);
                            }
                        } else {
                            kaishiStr = dateDesc;
                            qitazhilaioKaishishijian.setText(kaishiStr);
                        }
                        break;
                    case 1:
                        if (!kaishiStr.equals("")) {
                            int s1 = dateDesc.compareTo(kaishiStr);
                            if (s1 < 0) {
                                getBaseActivity().showToastMessage("结束日期不能小于开始日期");
                                break;
                            } else {
                                jieshuStr = dateDesc;
                                qitazhilaioJieshushijian.setText(jieshuStr);
                            }
                        } else {
                            jieshuStr = dateDesc;
                            qitazhilaioJieshushijian.setText(jieshuStr);
                        }
                        break;
                }
            }
        }).btnTextSize(16).viewTextSize(25).
                colorConfirm(R.color.md_material_blue).
                minYear(1980).maxYear(year + 1).dateChose("2016-11-11").build();

        pickerPopWin.cancelBtn.setText("取消");
        pickerPopWin.confirmBtn.setText("确定");
        pickerPopWin.showPopWin(getActivity());
    }

    //获取治疗方案
    private void getZhiLiaoFAList() {
        presenter.treatmentOptionsList(getContext(), new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                TreatmentEntity entity = (TreatmentEntity) data;
                // The field is replaced by the server list, so later spinner selections index into
                // this new list.
                list = entity.getJsondata();
                LogUtil.e("size=" + list.size());
                for (int i = 0; i < list.size(); i++) {
                    LogUtil.e(list.get(i).toString());
                }
                setSpinnerData(list);
            }
        });
    }

    //修改Spinner里面的数据
    private void setSpinnerData(List<TreatmentEntity.JsondataEntity> list) {
        // Returns if the view was already destroyed when the options arrived.
        if (zhiliaofanganSpinner == null) {
            return;
        }
        List<String> mStrings = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            // The empty-string concatenation turns a null plan name into the label "null" instead
            // of throwing.
            mStrings.add("" + list.get(j).getPlan_type_name());
        }
        ArrayAdapter<String> zlAdapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_checked_text_1, mStrings);
        zlAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zhiliaofanganSpinner.setAdapter(zlAdapter);
        // The listener is attached after the adapter is set. When the spinner lays out its initial
        // selection it reports item 0, which fills plantype and plantypeId without the user
        // touching the spinner.
        zhiliaofanganSpinner.setOnItemSelectedListener(this);
        zhiliaofanganSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends memberPlanId and drugState for the user and the base activity's currDate. On success
     * it shows a toast and reloads the history list.
     */
    public void setRecordLog(String memberPlanId, String drugState) {
        LogUtil.e("memberPlanId=" + memberPlanId + "/drugState=" + drugState);
        presenter.setRecordLog(getContext(), util.getUserId(getContext()), memberPlanId, drugState, getBaseActivity().currDate, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                ToastUtil.show(getContext(), "修改成功");
                setListViewAdapter();
            }
        });
    }

    /**
     * Returning true consumes every touch event on any view this listener is registered on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
