/*
 * Records a day's liquid entries on a 24-hour scale in 15-minute steps. onCreateView binds views
 * and takes the presenter from the arguments, then onViewCreated reads the current time, requests
 * existing records and sets up the two pickers. The record callback rebuilds the scale, and
 * tapping a record copies its time and amount back into the pickers. The shared fields hour,
 * minute and amount are written by the pickers, record taps and the seek-bar popup, and are read
 * only by the submit handler, which saves them and then fetches the records again.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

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
import com.torvorix.aier.app.ui.fragment.recordfragment.JiLuWebView;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiChiEmtity;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.Util;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 白天液体
 */
public class LiquidIntakeFragment extends BaseFragment {

    @Bind(R.id.number_pick_xiaoshi)
    NumberPicker numberPickXiaoshi;
    @Bind(R.id.number_pick_kedu)
    NumberPicker numberPickKedu;
    @Bind(R.id.LiquidIntake_back_btn)
    Button LiquidIntakeBackBtn;
    @Bind(R.id.kaishijilu)
    TextView kaishijilu;
    @Bind(R.id.biaochi_linearlayout)
    LinearLayout biaochiLinearlayout;
    @Bind(R.id.liquid_intake_submit)
    Button liquidIntakeSubmit;
    @Bind(R.id.currWater)
    TextView currWater;
    @Bind(R.id.chankanzhidao_yetisheru)
    TextView chankanzhidaoYetisheru;
    private LayoutInflater inflater;
    /**
     * Comes from the fragment arguments and must be set before onViewCreated, because getData
     * calls it immediately.
     */
    private RecorfFragmentInterfaceImp presenters;
    private Util util;
    /**
     * Filled by Util.getNowTime; index 0 is read as the hour and index 1 as the minute when
     * positioning the pickers.
     */
    private int[] timeArr;
    private String dangqianXiaoShi;
    private String dangqianKeDu;
    /**
     * Both the labels of numberPickKedu and the lookup table for mapping a minute to a picker
     * index, so a picker value of 2 means minute "30".
     */
    String[] kd = new String[]{"00", "15", "30", "45"};
    /**
     * Set whenever a record matches the current scale slot, and reset right after, so it carries
     * no meaning between slots.
     */
    private boolean isBreak;
    /**
     * The hour of the last hour slot visited in setBiaoChi, which the three quarter slots that
     * follow compare against.
     */
    private int xiaoshiNum;
    /**
     * Sent as-is on submit and stays "0" until a record is tapped or the popup is confirmed.
     */
    private String amount="0";
    String hour = "00";
    String minute = "00";

    public LiquidIntakeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        ButterKnife.bind(this, view);
        // Must run before onViewCreated, since getData depends on presenters; getArguments() needs
        // a "presenter" parcelable.
        getBundler();
        return view;
    }

    private void getBundler() {
        util=new Util();
        presenters = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timeArr = Util.getNowTime();
        getData();
        // Runs after timeArr is set, because both pickers take their starting positions from it.
        setViewLisenner();
    }

    private void setViewLisenner() {
        chankanzhidaoYetisheru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The fixed "index" string is passed to JiLuWebView unchanged.
                bundle.putString("index", "查看指导");
                getBaseActivity().setTabSelectionFragmentTwo(JiLuWebView.class, bundle, true);
            }
        });
        setNumberPick1();
        setNumberPick2();
    }

    private void setViewRotate90(View v) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_90);
        // With fillAfter the view stays at the animation's end rotation instead of snapping back.
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation);
    }

    private void setBiaoChi(final List<BaiTianYeTiChiEmtity.JsondataEntity> jsondata) {

        // Clearing first lets a refetch after submit rebuild the whole scale without duplicates.
        biaochiLinearlayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Ninety-six slots: every fourth entry is an hour from 0 to 23, and the three after it are
        // minutes 15, 30 and 45 of that hour, so num[8]=2 and num[9..11] stand for 2:15, 2:30 and
        // 2:45.
        int[] num = {0, 15, 30, 45, 1, 15, 30, 45, 2, 15, 30, 45, 3, 15, 30, 45, 4, 15, 30, 45, 5, 15, 30, 45, 6, 15, 30, 45, 7, 15, 30, 45, 8, 15, 30, 45, 9, 15, 30, 45, 10, 15, 30, 45,
                11, 15, 30, 45, 12, 15, 30, 45, 13, 15, 30, 45, 14, 15, 30, 45, 15, 15, 30, 45, 16, 15, 30, 45, 17, 15, 30, 45, 18, 15, 30, 45, 19, 15, 30, 45, 20, 15, 30, 45, 21, 15, 30, 45, 22, 15, 30, 45, 23, 15, 30, 45};
        for (int i = 0; i < num.length; i++) {
            if (i % 4 == 0) {
                xiaoshiNum = num[i];
                // Only the first record at minute 0 of this hour gets a marker; later duplicates
                // at the same time are not drawn.
                for (int j = 0; j < jsondata.size(); j++) {
                    if (jsondata.get(j).getMinute() == 0 && jsondata.get(j).getHour() == num[i]) {
                        isBreak = true;
                        View view0 = inflater.inflate(R.layout.heshui_item, null);
                        final int finalJ = j;
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // finalJ is captured so each marker fills the pickers from its own
                                // record.
                                setNumberPickVal(jsondata.get(finalJ));

                            }
                        });
                        ImageView image2 = (ImageView) view0.findViewById(R.id.image2);
                        image2.setImageResource(R.drawable.niaodi);
                        TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                        util.setViewRotate90(shuiLiangTv, getContext());
                        shuiLiangTv.setText(jsondata.get(j).getAmount() + "ml");
                        TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                        shuiLiangtv1.setTextColor(getResources().getColor(R.color.md_material_blue));
                        shuiLiangtv1.setText(String.valueOf(num[i]));
                        biaochiLinearlayout.addView(view0);
                        break;
                    }
                }

                if (isBreak) {
                    isBreak = false;
                } else {
                    View view = inflater.inflate(R.layout.xiaoshi_item, null);
                    TextView tv1 = (TextView) view.findViewById(R.id.item_xiaoshi);
                    tv1.setText(String.valueOf(num[i]));
                    biaochiLinearlayout.addView(view);
                }
            } else {
                // A quarter slot matches on xiaoshiNum plus the minute, e.g. a record at hour 2
                // minute 30 lands at i=10; records whose minute is not 15, 30 or 45 match no slot
                // and are not drawn.
                for (int j = 0; j < jsondata.size(); j++) {
                    if (jsondata.get(j).getMinute() != 0 && jsondata.get(j).getHour() == xiaoshiNum && jsondata.get(j).getMinute() == num[i]) {
                        isBreak = true;
                        View view0 = inflater.inflate(R.layout.heshui_item, null);
                        final int finalJ1 = j;
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setNumberPickVal(jsondata.get(finalJ1));

                            }
                        });
                        ImageView image2 = (ImageView) view0.findViewById(R.id.image2);
                        image2.setImageResource(R.drawable.niaodi);
                        TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                        shuiLiangTv.setText(jsondata.get(j).getAmount() + "ml");
                        util.setViewRotate90(shuiLiangTv, getContext());
                        TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                        shuiLiangtv1.setTextSize(10f);
                        shuiLiangtv1.setTextColor(getResources().getColor(R.color.baise));
                        shuiLiangtv1.setText(String.valueOf(num[i]));
                        biaochiLinearlayout.addView(view0);
                        break;
                    }
                }

                if (isBreak) {
                    isBreak = false;
                } else {
                    View view = inflater.inflate(R.layout.kedu_item, null);
                    TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                    tv2.setText(String.valueOf(num[i]));
                    biaochiLinearlayout.addView(view);
                }
            }
        }
    }

    private void setNumberPickVal(BaiTianYeTiChiEmtity.JsondataEntity jsondataEntity) {
        // setValue does not fire the picker's change listener, so hour and minute are assigned
        // here as well.
        numberPickXiaoshi.setValue(jsondataEntity.getHour());
        hour=jsondataEntity.getHour()+"";
        int minuteDon = jsondataEntity.getMinute();
        if (minuteDon == 0) {
            // Minute 0 becomes "00" so it can match kd[0]; a plain string of 0 would be "0" and
            // match nothing.
            String minuteDons = minuteDon + "0";
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals(minuteDons)) {
                    numberPickKedu.setValue(i);
                    minute=kd[i];
                    break;
                }
            }
        } else {
            // Finds the kd entry equal to the minute, e.g. 45 picks index 3. A minute not in kd
            // leaves the picker and minute unchanged.
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals(minuteDon + ""))

                {
                    numberPickKedu.setValue(i);
                    minute=kd[i];
                    break;
                }
            }
        }
        // The tapped record's amount becomes the pending value, so a following submit sends it
        // unless the popup changes it.
        amount = jsondataEntity.getAmount() + "";
        currWater.setText(jsondataEntity.getAmount()+"ml");

    }

    private void setSeekBar(final SeekBar seekBar, final TextView tv) {
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int p = seekBar.getProgress();
                        float fY = event.getY();
                        // While progress is below 990 the label's y position follows the finger
                        // minus 1 pixel; at higher progress it stays put.
                        if (p < 990) {
                            tv.setY(fY - 1);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false lets the SeekBar still handle the touch and update its progress.
                return false;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label text is what the popup's confirm button later reads as the amount.
                tv.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setNumberPick2() {
        //控制分割线颜色
        setNumberPickerDividerColor(numberPickKedu);
        //设置easy picker的焦点focusavle参数
        numberPickKedu.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //设置各个值的显示文字
        numberPickKedu.setDisplayedValues(kd);
        //设置easypicker的最大值
        numberPickKedu.setMaxValue(kd.length - 1);
        //设置easypicker的最小值
        numberPickKedu.setMinValue(0);
        //设置为ture之后，easypicker就可以循环滚动了
        numberPickKedu.setWrapSelectorWheel(true);
        //为easypicker设置滚动监听器，记录选中的刻度
        numberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dangqianKeDu = kd[newVal];
                minute=kd[newVal];
            }
        });

        //按当前分钟默认定位到对应的刻度
        if (0 <= timeArr[1] && timeArr[1] < 15) {
            numberPickKedu.setValue(0);
            minute=kd[0];
        } else if (15 <= timeArr[1] && timeArr[1] < 30) {
            numberPickKedu.setValue(1);
            minute=kd[1];
        } else if (30 <= timeArr[1] && timeArr[1] < 45) {
            numberPickKedu.setValue(2);
            minute=kd[2];
        } else if (45 <= timeArr[1]) {
            numberPickKedu.setValue(3);
            minute=kd[3];
        }
    }

    private void setNumberPick1() {
        //设置easy picker的焦点focusavle参数
        numberPickXiaoshi.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //设置easypicker的最小值
        numberPickXiaoshi.setMinValue(0);
        //设置easypicker的最大值
        numberPickXiaoshi.setMaxValue(23);
        //控制分割线颜色
        setNumberPickerDividerColor(numberPickXiaoshi);
        //设置自定义的formatter，控制每一个值的显示的格式，自己定制
        //在format方法中添加显示的值前缀或者后缀
        numberPickXiaoshi.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                String tmpStr = String.valueOf(value);
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });
        //为easypicker设置滚动监听器，记录选中的小时
        numberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dangqianXiaoShi = newVal + "";
                hour=newVal+"";
            }
        });

        //按当前小时默认定位
        String hour1 = (timeArr[0] < 10 ? "0" : "") + timeArr[0];
        for (int i = 0; i < 24; i++) {
            String tmpStr = i + "";
            if (i < 10) {
                tmpStr = "0" + tmpStr;
            }
            if (hour1.equals(tmpStr)) {
                numberPickXiaoshi.setValue(i);
                hour=""+i;
                break;
            }
        }
    }

    private void getData() {
        // Results arrive in the callback. setBiaoChi runs only on success while the view is bound.
        presenters.getBaiTianYeTiRec(getContext(), Util.getUserId(getContext()), getBaseActivity().currDate, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (biaochiLinearlayout == null || getContext() == null) {
                    return;
                }
                // The presenter is expected to hand back a BaiTianYeTiChiEmtity; another type
                // would fail this cast.
                BaiTianYeTiChiEmtity emtity= (BaiTianYeTiChiEmtity) data;
                List<BaiTianYeTiChiEmtity.JsondataEntity> jsondata = emtity.getJsondata();
                LogUtil.d("返回size="+jsondata.size());
                setBiaoChi(jsondata);
            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 设置NumberPicker分割线的颜色值
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        NumberPicker picker = numberPicker;

        // Looks up NumberPicker's private fields by name; if neither name is present, the loop
        // changes nothing.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // Replaces the selection divider drawable with the huise color; failures are
                    // printed and otherwise ignored.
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
                int result = 0;
                try {
                    // Sets the divider height to 0 pixels, so this picker draws its selection
                    // divider with zero height.
                    pf.set(picker, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.LiquidIntake_back_btn, R.id.kaishijilu})
    public void onClick(View view) {
        // Shared by the back button and kaishijilu; any other id does nothing.
        switch (view.getId()) {
            case R.id.LiquidIntake_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.kaishijilu:
                // The popup is where the amount is entered; confirming it changes only amount and
                // currWater, not the stored records.
                showPopuWindow(kaishijilu);
                break;
        }
    }

    private void showPopuWindow(final TextView kaishijilu) {
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_1, null);
        ImageView chaHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_chahao);
        // Closing with this button dismisses without touching amount.
        chaHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.jilu_seekbar);
        final TextView tv = (TextView) contentView.findViewById(R.id.xianshi);
        setSeekBar(seekBar, tv);
        ImageView duiHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_duihao);
        duiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sum = tv.getText().toString();
                // An empty label is treated as 0, so amount never holds an empty string.
                if (TextUtils.isEmpty(sum)) {
                    amount = "0";
                }else{
                    amount = sum;
                }
                currWater.setText(amount + "ml");
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Focusable lets the popup take touch and back-key input instead of the fragment
        // underneath.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bantouming));
        popupWindow.setBackgroundDrawable(dw);//设置半透明背景
        // The anchor only supplies the window to attach to; with NO_GRAVITY and a full-screen
        // size, the offsets leave it covering the screen.
        popupWindow.showAtLocation(kaishijilu, Gravity.NO_GRAVITY, -1, -1);
    }

    @OnClick(R.id.liquid_intake_submit)
    public void onClick() {

        // Sends the current amount, hour and minute strings for currDate along with a fixed 0. The
        // scale refreshes only after success, so a failed save leaves it unchanged.
        presenters.setBaiTianYeTiRec(getContext(), Util.getUserId(getContext()),
                amount, getBaseActivity().currDate, hour, minute, 0,new DataCallBack(){
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // Skips the refetch when the fragment is already detached, since getData
                        // needs a context and the activity.
                        if (getContext() != null) {
                            getData();
                        }
                    }
                });
    }
}
