/*
 * Lets the user record a dose for the current date by picking an hour and a quarter hour, typing
 * an amount, confirming it and then submitting, while a list shows the day's existing entries.
 * onCreateView binds the views, reads the presenter from the arguments and takes the current time.
 * onViewCreated then configures both pickers from that time and starts the list fetch, so
 * getBundle and timeArr must be ready before it runs. The pickers keep hour and minute in step
 * with what they show, and the image click copies the typed text into amount, which the submit
 * click checks and sends with hour and minute.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.QuAnJiaYaSuListAdapter;
import com.torvorix.aier.app.ui.pojoentity.QAJYSEmtity;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CustomNumberPicker;

import java.util.List;

/**
 * 趋暗加压素
 */
public class QuAnJiaYaSuFragment extends BaseFragment {


    @Bind(R.id.quanjiayasu_back_btn)
    Button quanjiayasuBackBtn;
    @Bind(R.id.quanjiayasu_number_pick_xiaoshi)
    CustomNumberPicker quanjiayasuNumberPickXiaoshi;
    @Bind(R.id.quanjiayasu_number_pick_kedu)
    CustomNumberPicker quanjiayasuNumberPickKedu;
    @Bind(R.id.quanjiayasu_yaoliang_tv)
    TextView quanjiayasuYaoliangTv;
    @Bind(R.id.shuruyaoliang_edittv)
    EditText shuruyaoliangEdittv;
    @Bind(R.id.quanjiasu_submit_btn)
    TextView quanjiasuSubmitBtn;
    @Bind(R.id.quanjiayasu_listview)
    ListView quanjiayasuListview;
    private QuAnJiaYaSuListAdapter adapter;
    @Bind(R.id.yaoliang_iamge_submit)
    ImageView yaoliangIamgeSubmit;
    private String strtime;
    private Util util;


    /**
     * Filled from Util.getNowTime in onCreateView and read by both picker setups to start at the
     * current time.
     */
    private int[] timeArr;//0,小时 。  1,分钟
    private RecorfFragmentInterfaceImp presenter;
    /**
     * Sent as-is on submit; the picker setup overwrites both, leaving hour unpadded such as "7"
     * and minute as a two-digit label such as "15".
     */
    private String hour = "0" ;
    private String minute = "0";
    private String keStr;
    /**
     * Stays null until the dose image is clicked; the submit check rejects null or empty.
     */
    private String amount;

    public QuAnJiaYaSuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_qu_an_jia_ya_su, container, false);
        ButterKnife.bind(this, view);
        getBundle();
        timeArr = Util.getNowTime();
        return view;
    }

    private void getBundle() {
        util = new Util();
        // The caller must put the presenter into the arguments under "presenter"; it does both the
        // list fetch and the submit.
        presenter = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both picker setups read timeArr, which onCreateView has already filled by the time this
        // runs.
        setNumberPick1();
        setNumberPick2();
        setListView();
    }

    private void setListView() {
        // The fetch is asynchronous and covers the date held by the base activity in currDate.
        presenter.getQuAnJiaYaSuList(getContext(), Util.getUserId(getContext()),getBaseActivity().currDate, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The reply can arrive after onDestroyView has unbound the views, and returning
                // here avoids touching a null list view.
                if (quanjiayasuListview == null) {
                    return;
                }
                QAJYSEmtity emtity = (QAJYSEmtity) data;
                List<QAJYSEmtity.JsondataEntity> list = emtity.getJsondata();
                // An empty or missing list leaves whatever adapter is already set unchanged.
                if(list != null && list.size() > 0){

                    adapter = new QuAnJiaYaSuListAdapter(getContext(),list);
                    quanjiayasuListview.setAdapter(adapter);
                }
            }
        });
    }

    private void setNumberPick2(){
        // The picker's value is an index from 0 to 3 into these labels, which are the only minute
        // values that can be submitted.
        final String[] num={"00","15","30","45"};

        Util u = new Util();
        u.setNumberPickerDividerColor(quanjiayasuNumberPickKedu,getContext());
        quanjiayasuNumberPickKedu.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        quanjiayasuNumberPickKedu.setDisplayedValues(num);
        quanjiayasuNumberPickKedu.setMaxValue(num.length - 1);
        quanjiayasuNumberPickKedu.setMinValue(0);
        quanjiayasuNumberPickKedu.setWrapSelectorWheel(true);

        quanjiayasuNumberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The label, not the index, is stored, so index 2 gives minute "30".
                keStr = num[newVal];
                minute = num[newVal];
            }
        });

        // Rounds the current minute down to its quarter: 37 falls in 30 to 44, so index 2 is
        // selected and minute becomes "30".
        if(timeArr[1] >= 0 && timeArr[1 ] < 15){
            quanjiayasuNumberPickKedu.setValue(0);
            minute = num[0];
        }else if(15 <= timeArr[1] && timeArr[1] < 30){
            quanjiayasuNumberPickKedu.setValue(1);
            minute = num[1];
        }else if(30 <= timeArr[1] && timeArr[1] < 45){
            quanjiayasuNumberPickKedu.setValue(2);
            minute = num[2];
        }else if(45 <= timeArr[1]){
            quanjiayasuNumberPickKedu.setValue(3);
            minute = num[3];
        }
    }

    private void setNumberPick1(){
        quanjiayasuNumberPickXiaoshi.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        quanjiayasuNumberPickXiaoshi.setMinValue(0);
        // Allows hours 0 to 23.
        quanjiayasuNumberPickXiaoshi.setMaxValue(23);

        Util u = new Util();
        u.setNumberPickerDividerColor(quanjiayasuNumberPickXiaoshi,getContext());

        // Pads only the displayed text, so value 7 shows as "07" while the stored value stays 7.
        quanjiayasuNumberPickXiaoshi.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                String tmpStr = String.valueOf(value);
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });

        quanjiayasuNumberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // strtime is zero-padded but hour is not: selecting 7 gives strtime "07" and hour
                // "7".
                if (newVal < 10) {
                    strtime = "0" + newVal;
                } else {
                    strtime = newVal + "";
                }
                hour = newVal + "";
            }
        });

        // NumberPicker.setValue does not call the change listener, so hour is set by hand on the
        // next line to match the starting value.
        quanjiayasuNumberPickXiaoshi.setValue(timeArr[0]);
        hour=timeArr[0]+"";
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the list callback checks before it touches the list view.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.quanjiayasu_back_btn, R.id.quanjiasu_submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quanjiayasu_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.quanjiasu_submit_btn:
                // amount changes only through the dose image click, so text typed but not
                // confirmed is not sent.
                if(TextUtils.isEmpty(amount)){
                    ToastUtil.show(getContext(),"请设置药量");
                    return;
                }
                // Sends the unpadded hour and the quarter label, for example "7" and "30", with
                // the activity's current date.
                presenter.addQuAnJiaYa(getContext(), Util.getUserId(getContext()),amount, getBaseActivity().currDate,
                        hour, minute);
                break;
        }
    }

    @OnClick(R.id.yaoliang_iamge_submit)
    public void onClick() {

        // Reads the typed dose as raw text with no number check.
        String yaoliang = shuruyaoliangEdittv.getText().toString();
        // Only non-empty input updates the label with an "ml" suffix and clears the field.
        if(!yaoliang.equals("")){

            quanjiayasuYaoliangTv.setText(yaoliang+"ml");
            shuruyaoliangEdittv.setText("");
        }
        // Runs even for empty input, so confirming an empty field wipes an earlier amount and the
        // next submit shows the toast.
        amount =yaoliang;
    }
}
