/*
 * Shows one day's urination records as a horizontal 24-hour ruler and lets the user enter or edit
 * a record by hour, quarter hour, amount and a two-way flag. After inflation, getData asks the
 * presenter taken from the arguments for the records of the activity's currDate, and setBiaoChi
 * rebuilds the ruler with one cell per quarter hour. Tapping a filled cell loads that record into
 * the form through setNumberPickVal. The pickers, the popup seekbar and the radio pair all write
 * into the shared hour, minute, amount and isMornbed fields. onClick sends those fields on submit
 * and then reloads the ruler.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BaiTianNiaoBiaoChiEmtity;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CustomNumberPicker;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 排尿记录页面
 */
public class UrinationFragment extends BaseFragment {


    @Bind(R.id.urination_back_btn)
    Button urinationBackBtn;
    @Bind(R.id.Urination_number_pick_xiaoshi)
    CustomNumberPicker UrinationNumberPickXiaoshi;
    @Bind(R.id.Urination_number_pick_kedu)
    CustomNumberPicker UrinationNumberPickKedu;
    @Bind(R.id.Urination_kaishijilu)
    ImageView UrinationKaishijilu;
    @Bind(R.id.Urination_submit)
    Button UrinationSubmit;
    @Bind(R.id.Urination_biaochi_linearlayout)
    LinearLayout UrinationBiaochiLinearlayout;
    @Bind(R.id.currWater)
    TextView currWater;

    private String dangqianXiaoShi;
    private String dangqianKeDu;
    /**
     * timeArr[0] is used as the starting hour and timeArr[1] as the starting minute. It is filled
     * in onCreateView and must exist before setNumberPick1 and setNumberPick2 read it.
     */
    private int[] timeArr;
    private RecorfFragmentInterfaceImp presenters;
    private Util util;
    private LayoutInflater inflater;
    private Dialog dialog1;

    @Bind(R.id.rijianpainiao_radio_btn1)
    TextView rijianpainiaoRadioBtn1;
    @Bind(R.id.rijianpainiao_radio_btn2)
    TextView rijianpainiaoRadioBtn2;
    /**
     * 0 for the first radio button and 1 for the second. The int default of 0 counts as the first
     * until a button is tapped or a record is loaded.
     */
    int isMornbed;
    /**
     * Quarter-hour labels for the second picker. A picker value is an index into this array, so
     * value 2 means minute "30".
     */
    String[] kd = new String[]{"00", "15", "30", "45"};
    /**
     * Hour of the latest hour cell built in setBiaoChi, used to match records for the three
     * quarter cells that follow it.
     */
    private int xiaoshiNum;
    /**
     * Set when a record fills the current ruler cell, so setBiaoChi does not also add an empty
     * cell for that slot. It is cleared again before the next slot.
     */
    private boolean isBreak;
    /**
     * Becomes true in setBiaoChi once any loaded record has isMornbed 1. onClick then asks for
     * confirmation before submitting another record with isMornbed 1.
     */
    private boolean shiFouChenNiao = false;
    /**
     * amount, hour and minute are the strings onClick submits. They start at "0" and are
     * overwritten by the pickers, the popup and any loaded record.
     */
    private String amount = "0";
    String hour = "0";
    String minute = "0";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_urination, container, false);
        // Binding and reading the arguments happen here so that the views, presenters and timeArr
        // all exist by onViewCreated, which uses each of them.
        ButterKnife.bind(this, view);
        getBundler();
        timeArr = Util.getNowTime();
        return view;
    }

    /**
     * getArguments() must not be null here, or this throws. If the "presenter" key is absent,
     * presenters is null and getData fails when it calls through it.
     */
    private void getBundler() {
        util = new Util();
        presenters = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading the ruler data first, then configures the pickers and radio pair. The
        // picker setup reads timeArr from onCreateView.
        getData();
        setViewLisenner();
    }

    private void setViewLisenner() {
        setNumberPick1();
        setNumberPick2();
        // The two TextViews act as a radio pair. The tapped one gets lanse_paibian, the other gets
        // huise_paibian, and isMornbed records which one was chosen.
        rijianpainiaoRadioBtn1.setOnClickListener(new View.OnClickListener() {//日间排尿
            @Override
            public void onClick(View v) {
                rijianpainiaoRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                rijianpainiaoRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
                isMornbed = 0;
            }
        });
        rijianpainiaoRadioBtn2.setOnClickListener(new View.OnClickListener() {//晨尿
            @Override
            public void onClick(View v) {
                rijianpainiaoRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                rijianpainiaoRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
                isMornbed = 1;
            }
        });
    }

    /**
     * The callback can come after the view is destroyed. It draws only while the list, the bound
     * layout (nulled by unbind) and the context are all present.
     */
    private void getData() {
        //设置标尺
        presenters.getBaiTianPaiNiaoRec(getContext(), Util.getUserId(getContext()), getBaseActivity().currDate, new DataCallBack() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                final BaiTianNiaoBiaoChiEmtity gonggaoEntity = (BaiTianNiaoBiaoChiEmtity) object;
                List<BaiTianNiaoBiaoChiEmtity.JsondataEntity> jsondata = gonggaoEntity.getJsondata();
                if (jsondata != null && UrinationBiaochiLinearlayout != null && getContext() != null) {
                    LogUtil.d("返回size=" + jsondata.size());
                    setBiaoChi(jsondata);
                }
            }
        });
    }

    //这里需要通过数据来添加
    private void setBiaoChi(final List<BaiTianNiaoBiaoChiEmtity.JsondataEntity> jsondata) {
        // Rebuilds the whole ruler on each call, so a reload after a submit replaces the cells
        // instead of appending to them.
        UrinationBiaochiLinearlayout.removeAllViews();//先清空原来的view
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 96 entries, four per hour. Every index divisible by 4 holds the hour (0 to 23), and the
        // three after it hold the minutes 15, 30 and 45. For example, index 9 follows index 8
        // (hour 2) and stands for 2:15.
        int[] num = {0, 15, 30, 45, 1, 15, 30, 45, 2, 15, 30, 45, 3, 15, 30, 45, 4, 15, 30, 45, 5, 15, 30, 45, 6, 15, 30, 45,
                7, 15, 30, 45, 8, 15, 30, 45, 9, 15, 30, 45, 10, 15, 30, 45, 11, 15, 30, 45, 12, 15, 30, 45, 13, 15, 30, 45,
                14, 15, 30, 45, 15, 15, 30, 45, 16, 15, 30, 45, 17, 15, 30, 45, 18, 15, 30, 45, 19, 15, 30, 45, 20, 15, 30, 45,
                21, 15, 30, 45, 22, 15, 30, 45, 23, 15, 30, 45};
        // Each entry yields exactly one cell: a record cell when a record matches the slot,
        // otherwise an empty hour or quarter cell.
        for (int i = 0; i < num.length; i++) {
            // Hour cells match records at minute 0 with that hour. The hour is kept in xiaoshiNum
            // for the three quarter cells that follow.
            if (i % 4 == 0) {
                xiaoshiNum = num[i];
                //适应小时
                for (int j = 0; j < jsondata.size(); j++) {
                    //判断是否存在一条晨尿记录(每天只有一条晨尿记录)
                    final BaiTianNiaoBiaoChiEmtity.JsondataEntity niaoJson = jsondata.get(j);
                    // Any record with isMornbed 1 marks that the day already has such an entry,
                    // whichever slot is being built.
                    if (niaoJson.getIsMornbed() == 1) {//存在其中一条晨尿数据
                        shiFouChenNiao = true;
                    }
                    // Only the first record that matches the slot is drawn. The break ends the
                    // scan, and isBreak tells the code below not to add an empty cell as well.
                    if (jsondata.get(j).minute == 0 && jsondata.get(j).hour == num[i]) {// 已有记录
                        isBreak = true;
                        //可以点击
                        View view0 = inflater.inflate(R.layout.heshui_item, null);
                        // j is copied to a final local so the anonymous listener can capture it.
                        // Tapping the cell loads that record into the form.
                        final int finalJ = j;
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setNumberPickVal(jsondata.get(finalJ));
                            }
                        });
                        ImageView img = (ImageView) view0.findViewById(R.id.image2);
                        img.setImageResource(R.drawable.niaodi);
                        TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                        util.setViewRotate90(shuiLiangTv, getContext());
                        shuiLiangTv.setText(jsondata.get(j).amount + "ml");
                        TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                        // Hour cells label their record in md_material_blue. Quarter cells below
                        // use baise at text size 10.
                        shuiLiangtv1.setTextColor(getResources().getColor(R.color.md_material_blue));
                        shuiLiangtv1.setText(String.valueOf(num[i]));
                        UrinationBiaochiLinearlayout.addView(view0);
                        break;
                    }
                }
                // The flag is reset for each slot so the next cell starts out unmatched.
                if (isBreak) {
                    isBreak = false;
                } else {
                    //未有记录
                    View view = inflater.inflate(R.layout.xiaoshi_item, null);
                    TextView tv1 = (TextView) view.findViewById(R.id.item_xiaoshi);
                    tv1.setText(String.valueOf(num[i]));
                    UrinationBiaochiLinearlayout.addView(view);
                }
            } else {
                for (int j = 0; j < jsondata.size(); j++) {
                    //判断是否存在一条晨尿记录
                    final BaiTianNiaoBiaoChiEmtity.JsondataEntity niaoJson = jsondata.get(j);
                    if (niaoJson.getIsMornbed() == 1) {//存在其中一条晨尿数据
                        shiFouChenNiao = true;
                    }
                    // Quarter cells match on the saved hour xiaoshiNum and on the minute. Minute-0
                    // records were already placed in the hour cell. A record at 2:30 matches index
                    // 10, where xiaoshiNum is 2 and num[10] is 30.
                    if (jsondata.get(j).minute != 0 && jsondata.get(j).hour == xiaoshiNum && jsondata.get(j).minute == num[i]) {// 已有记录
                        isBreak = true;
                        //可以点击
                        View view0 = inflater.inflate(R.layout.heshui_item, null);
                        final int finalJ1 = j;
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setNumberPickVal(jsondata.get(finalJ1));
                            }
                        });
                        ImageView img = (ImageView) view0.findViewById(R.id.image2);
                        img.setImageResource(R.drawable.niaodi);
                        TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                        shuiLiangTv.setText(jsondata.get(j).amount + "ml");
                        util.setViewRotate90(shuiLiangTv, getContext());
                        TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                        shuiLiangtv1.setTextSize(10);
                        shuiLiangtv1.setTextColor(getResources().getColor(R.color.baise));
                        shuiLiangtv1.setText(String.valueOf(num[i]));
                        UrinationBiaochiLinearlayout.addView(view0);
                        break;
                    }
                }
                if (isBreak) {
                    isBreak = false;
                } else {
                    // No record for this quarter, so an empty kedu_item cell shows 15, 30 or 45.
                    View view = inflater.inflate(R.layout.kedu_item, null);
                    TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                    tv2.setText(String.valueOf(num[i]));
                    UrinationBiaochiLinearlayout.addView(view);
                }
            }
        }
    }

    /**
     * Copies a tapped record into the form: radio pair, hour picker, quarter picker and amount
     * text. It also updates the hour, minute and amount strings that submit sends. A flag other
     * than 0 or 1 leaves the radio pair as it was.
     */
    private void setNumberPickVal(final BaiTianNiaoBiaoChiEmtity.JsondataEntity jsonitem) {//点击一个数据
        if (jsonitem.getIsMornbed() == 0) {
            rijianpainiaoRadioBtn1.setBackgroundResource(R.drawable.lanse_paibian);
            rijianpainiaoRadioBtn2.setBackgroundResource(R.drawable.huise_paibian);
            isMornbed = 0;
        } else if (jsonitem.getIsMornbed() == 1) {
            rijianpainiaoRadioBtn2.setBackgroundResource(R.drawable.lanse_paibian);
            rijianpainiaoRadioBtn1.setBackgroundResource(R.drawable.huise_paibian);
            isMornbed = 1;
        }
        UrinationNumberPickXiaoshi.setValue(jsonitem.getHour());
        hour=jsonitem.getHour()+"";
        int minuteDon = jsonitem.getMinute();
        // Minute 0 is turned into "00" so it matches kd[0], while 15 matches kd[1] directly. A
        // minute not in kd, such as 10, matches nothing and leaves the quarter picker and minute
        // unchanged.
        if (minuteDon == 0) {
            String minuteDons = minuteDon + "0";
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals(minuteDons)) {
                    UrinationNumberPickKedu.setValue(i);
                    minute = kd[i];
                    break;
                }
            }
        } else {
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals(minuteDon + "")) {
                    UrinationNumberPickKedu.setValue(i);
                    minute = kd[i];
                    break;
                }
            }
        }
        amount = jsonitem.getAmount() + "";
        currWater.setText(jsonitem.getAmount() + "ml");
    }

    private void setViewRotate90(TextView v) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_90);
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    /**
     * The quarter picker shows kd's labels over values 0 to 3 and wraps from 45 back to 00. Its
     * listener keeps minute equal to the label shown.
     */
    private void setNumberPick2() {
        setNumberPickerDividerColor(UrinationNumberPickKedu);
        // FOCUS_BLOCK_DESCENDANTS keeps the picker's inner edit field from taking focus, so values
        // are chosen only by scrolling.
        UrinationNumberPickKedu.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // setDisplayedValues needs one label per value, so kd must keep as many entries as the 0
        // to kd.length - 1 range set next.
        UrinationNumberPickKedu.setDisplayedValues(kd);

        UrinationNumberPickKedu.setMaxValue(kd.length - 1);
        UrinationNumberPickKedu.setMinValue(0);
        UrinationNumberPickKedu.setWrapSelectorWheel(true);

        UrinationNumberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dangqianKeDu = kd[newVal];
                minute = kd[newVal];
            }
        });
        // Starts at the quarter that contains timeArr[1]. For example, 37 falls in 30 to 44,
        // giving value 2 and minute "30". A negative value matches no branch and leaves the
        // defaults in place.
        if (timeArr[1] >= 0 && timeArr[1] < 15) {
            UrinationNumberPickKedu.setValue(0);
            minute = kd[0];
        } else if (15 <= timeArr[1] && timeArr[1] < 30) {
            UrinationNumberPickKedu.setValue(1);
            minute = kd[1];
        } else if (30 <= timeArr[1] && timeArr[1] < 45) {
            UrinationNumberPickKedu.setValue(2);
            minute = kd[2];
        } else if (45 <= timeArr[1]) {
            UrinationNumberPickKedu.setValue(3);
            minute = kd[3];
        }
    }

    /**
     * The hour picker covers 0 to 23, the same hours as the ruler in setBiaoChi, and starts at
     * timeArr[0]. Its listener keeps hour in step with the wheel.
     */
    private void setNumberPick1() {
        UrinationNumberPickXiaoshi.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        UrinationNumberPickXiaoshi.setMinValue(0);
        UrinationNumberPickXiaoshi.setMaxValue(23);
        setNumberPickerDividerColor(UrinationNumberPickXiaoshi);
        // Pads single digits for display, so 7 shows as "07" while the value and hour stay 7.
        UrinationNumberPickXiaoshi.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                String tmpStr = String.valueOf(value);
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });

        UrinationNumberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dangqianXiaoShi = newVal + "";
                hour=newVal+"";
            }
        });

        UrinationNumberPickXiaoshi.setValue(timeArr[0]);
        hour=timeArr[0]+"";
    }

    /**
     * Reaches NumberPicker's private fields by name: mSelectionDivider gets a huise-colored
     * drawable and mSelectionDividerHeight is set to 0. If a platform version names them
     * differently, nothing matches and the picker keeps its default look. Failures are only
     * printed.
     */
    private void setNumberPickerDividerColor(NumberPicker urinationNumberPickXiaoshi) {
        NumberPicker picker = urinationNumberPickXiaoshi;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(getResources().getColor(R.color.huise)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, and the getData callback checks for that before
        // drawing.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The two picker ids also reach here but have no case, so tapping a picker does nothing extra.
     */
    @OnClick({R.id.urination_back_btn, R.id.Urination_number_pick_xiaoshi, R.id.Urination_number_pick_kedu, R.id.Urination_kaishijilu, R.id.Urination_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.urination_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.Urination_kaishijilu:
                showPopuWindow(UrinationKaishijilu);
                break;
            case R.id.Urination_submit:
                // Without a network, submit stops with a toast and nothing is sent.
                if (!Util.isNetworkAvailable(getContext())) {
                    getBaseActivity().showToastMessage("请检查网络");
                    return;
                }
                // When the day already has an isMornbed 1 entry, a new one goes through a dialog.
                // Confirming sends the same request as the direct path below and reloads on
                // success. The return skips the direct send.
                if (isMornbed == 1) {//晨尿
                    if (shiFouChenNiao) {//存在晨尿记录
                        //提示是否覆盖之前的记录
                        dialog1 = util.showMyDialog(getContext(), "晨尿每天仅有一次，当前已存在晨尿记录，是否确认修改晨尿为本次记录？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenters.setBaiTianPaiNiaoRec(getContext(), Util.getUserId(getContext()), amount, getBaseActivity().currDate, hour, minute, 0, isMornbed, new DataCallBack() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        super.onSuccess(object);
                                        if (getContext() != null) {
                                            getData();
                                        }
                                    }
                                });
                                dialog1.dismiss();
                            }
                        });
                        return;
                    }
                }
                // Sends the current hour, minute, amount and isMornbed for currDate. amount is
                // still "0" unless the popup or a tapped record set it.
                presenters.setBaiTianPaiNiaoRec(getContext(), Util.getUserId(getContext()), amount, getBaseActivity().currDate, hour, minute, 0, isMornbed, new DataCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        // Reloads the records so the ruler redraws with the saved entry, unless the
                        // fragment has been left meanwhile.
                        if (getContext() != null) {
                            getData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Opens a full-screen popup. The seekbar writes its progress into tv, the duiHao button copies
     * tv's text into amount and currWater, and the chaHao button closes the popup without changes.
     */
    private void showPopuWindow(ImageView urinationKaishijilu) {
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_2, null);
        ImageView chaHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_chahao1);
        chaHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.jilu_seekbar1);
        final TextView tv = (TextView) contentView.findViewById(R.id.xianshi1);
        setSeekBar(seekBar, tv);
        ImageView duiHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_duihao1);
        duiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sum = tv.getText().toString();
                // Empty text is stored as "0", so submit never sends an empty amount.
                if (TextUtils.isEmpty(sum)) {
                    amount = "0";
                } else {
                    amount = sum;
                }
                currWater.setText(amount + "ml");//赋值
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bantouming));
        popupWindow.setBackgroundDrawable(dw);
        // Shows the popup at offset -1,-1 with NO_GRAVITY. The anchor view only supplies the
        // window to attach to.
        popupWindow.showAtLocation(urinationKaishijilu, Gravity.NO_GRAVITY, -1, -1);
    }

    private void setSeekBar(final SeekBar seekBar, final TextView tv) {
        // While dragging, tv moves to the touch's Y minus 1, but stays put once progress reaches
        // 990 or more. Returning false leaves the touch to the SeekBar, so progress still changes.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float fY = event.getY();
                        if (seekBar.getProgress() < 990) {
                            tv.setY(fY - 1);
                        }
                        break;
                }
                return false;
            }
        });
        // Every progress change is written to tv as plain digits, which the duiHao button later
        // reads as the amount.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

}
