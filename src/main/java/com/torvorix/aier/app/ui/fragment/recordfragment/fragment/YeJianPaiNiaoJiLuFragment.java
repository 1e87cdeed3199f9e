/*
 * Lets the user record a night-time urination entry. An hour picker (0–23) and a quarter picker
 * (00/15/30/45) choose the time, and a popup seek bar chooses the amount in ml. Submit sends the
 * user id, amount, the activity's currDate, hour and minute to the presenter taken from the
 * arguments. When the view is created the fragment requests the day's records, and
 * fanHuiBiaoChiData draws them as a 96-slot chart; a slot that holds a record shows its amount and
 * loads it into the pickers when tapped. After a successful submit, setFanHuiShuJu sends message
 * 1, which clears the amount label and reloads the chart.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.torvorix.aier.app.ui.pojoentity.WanCanHouYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoBiaoChiEmtity;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CustomNumberPicker;

import java.lang.reflect.Field;
import java.util.List;

public class YeJianPaiNiaoJiLuFragment extends BaseFragment {

    @Bind(R.id.yejianpainiao_back_btn)
    Button yejianpainiaoBackBtn;
    @Bind(R.id.yejianpainiao_number_pick_xiaoshi)
    CustomNumberPicker yejianpainiaoNumberPickXiaoshi;
    @Bind(R.id.yejianpainiao_number_pick_kedu)
    CustomNumberPicker yejianpainiaoNumberPickKedu;
    @Bind(R.id.yixuanzedeniaoliang_tv)
    TextView yixuanzedeniaoliangTv;
    @Bind(R.id.yejianpainiao_kaishijilus_tv)
    TextView yejianpainiaoKaishijilusTv;
    @Bind(R.id.yejianpainiao_submit_btn)
    Button yejianpainiaoSubmitBtn;
    @Bind(R.id.yejianpainiaos_biaochi_linearlayout)
    LinearLayout yejianpainiaosBiaochiLinearlayout;

    /**
     * Comes from the "presenter" parcelable in the arguments; both the chart request and the
     * submit go through it.
     */
    RecorfFragmentInterfaceImp presenters;
    /**
     * Progress dialog, replaced on each request and dismissed in the matching reply method on
     * every path.
     */
    private Dialog dialog;
    /**
     * Selected hour and minute that submit sends; kept in step by the picker listeners, the
     * default-time setup and chart taps.
     */
    private int dangqianXiaoShi = 0;
    private int dangqianKeDu = 0;
    /**
     * Amount in ml that submit sends; set only by the popup's confirm button or by tapping a chart
     * record.
     */
    private int niaoliang1;
    /**
     * Labels of the quarter picker; the picker value is an index into this array, and the label is
     * parsed back to the minute, e.g. index 2 gives 30.
     */
    String[] kd = {"00", "15", "30", "45"};
    private Util util;
    /**
     * Captured once in onCreateView; the pickers read [0] as the default hour and [1] as the
     * minute to round down.
     */
    private int[] timeArr;
    /**
     * Hour of the current group in setBiaoChi; set at each hour slot and read by the three quarter
     * slots that follow it.
     */
    private int xiaoshiNum;
    /**
     * Set when a slot received a record view so the plain tick view is skipped; reset after every
     * slot so the next slot starts clear.
     */
    private boolean isBreak;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ye_jian_pai_niao_ji_lu, container, false);
        // Fills the @Bind fields; everything below, including getBundler's callers, relies on them
        // being set.
        ButterKnife.bind(this, view);
        getBundler();
        // Must run before onViewCreated, where the pickers take their default values from this
        // array.
        timeArr = Util.getNowTime();
        return view;
    }

    private void getBundler() {
        util = new Util();
        // The fragment must be created with arguments holding this parcelable, or every later
        // request fails on a null presenter.
        presenters = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request goes out before the pickers are configured; the chart is drawn later, when
        // the reply arrives.
        getBiaoChiData();
        setViewLisenner();
    }

    /**
     * 获得表格数据
     */
    private void getBiaoChiData() {
        dialog = Util.showDialog0(getContext());
        // Asks for the records of the activity's current date, so the chart shows only that day.
        presenters.getBiaoChiDataYe24(Util.getUserId(getContext()), getBaseActivity().currDate, YeJianPaiNiaoJiLuFragment.this);
    }

    /**
     * 设置事件监听
     */
    private void setViewLisenner() {
        setNumberPick1();
        setNumberPick2();
    }

    /**
     * 绘制表格
     *
     * @param jsondata
     */
    private void setBiaoChi(List<YeJianPaiNiaoBiaoChiEmtity.JsondataBean> jsondata) {
        // Cleared first so a reload after a submit replaces the chart instead of appending a
        // second one.
        yejianpainiaosBiaochiLinearlayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every fourth entry is an hour (0–23) that opens a group; the three after it are the
        // minutes 15, 30 and 45 of that hour, 96 slots in all. For example, slot 9 holds 15 and
        // follows the hour slot 8, which holds 2, so slot 9 stands for 2:15.
        int[] num = {0, 15, 30, 45,
                1, 15, 30, 45,
                2, 15, 30, 45,
                3, 15, 30, 45,
                4, 15, 30, 45,
                5, 15, 30, 45,
                6, 15, 30, 45,
                7, 15, 30, 45,
                8, 15, 30, 45,
                9, 15, 30, 45,
                10, 15, 30, 45,
                11, 15, 30, 45,
                12, 15, 30, 45,
                13, 15, 30, 45,
                14, 15, 30, 45,
                15, 15, 30, 45,
                16, 15, 30, 45,
                17, 15, 30, 45,
                18, 15, 30, 45,
                19, 15, 30, 45,
                20, 15, 30, 45,
                21, 15, 30, 45,
                22, 15, 30, 45,
                23, 15, 30, 45,};
        for (int i = 0; i < num.length; i++) {

            // Hour slot: look for a record at minute 0 of this hour.
            if (i % 4 == 0) {

                xiaoshiNum = num[i];

                // Only the first matching record is drawn; the break skips any later record with
                // the same hour and minute.
                for (int j = 0; j < jsondata.size(); j++) {
                    if (jsondata.get(j).minute == 0) {
                        if (jsondata.get(j).hour == num[i]) {
                            isBreak = true;
                            // Record view: an icon, the amount rotated by the util helper, and the
                            // hour number in blue.
                            View view0 = inflater.inflate(R.layout.heshui_item, null);
                            int finalJ = j;
                            view0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // finalJ fixes the index for the listener, so each slot loads
                                    // its own record into the pickers and amount.
                                    setNumberPickVal(jsondata.get(finalJ));
                                }
                            });
                            ImageView imageView = (ImageView) view0.findViewById(R.id.image2);
                            imageView.setImageResource(R.drawable.niaodi);
                            TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                            util.setViewRotate90(shuiLiangTv, getContext());
                            shuiLiangTv.setText(jsondata.get(j).amount + "ml");
                            TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                            shuiLiangtv1.setTextColor(getResources().getColor(R.color.md_material_blue));
                            shuiLiangtv1.setText(String.valueOf(num[i]));
                            yejianpainiaosBiaochiLinearlayout.addView(view0);
                            break;
                        }

                    }
                }

                // With no match, a plain hour tick showing the number is added instead.
                if (isBreak) {

                    isBreak = false;
                } else {
                    View view = inflater.inflate(R.layout.xiaoshi_item, null);
                    TextView tv1 = (TextView) view.findViewById(R.id.item_xiaoshi);
                    tv1.setText(String.valueOf(num[i]));
                    yejianpainiaosBiaochiLinearlayout.addView(view);
                }
            } else {
                // Quarter slot: a record matches when its minute is nonzero, its hour equals
                // xiaoshiNum and its minute equals the slot's. A record at minute 20 matches no
                // slot and is never drawn.
                for (int j = 0; j < jsondata.size(); j++) {
                    if (jsondata.get(j).minute != 0) {
                        if (jsondata.get(j).hour == xiaoshiNum) {
                            if (jsondata.get(j).minute == num[i]) {

                                isBreak = true;
                                View view0 = inflater.inflate(R.layout.heshui_item, null);
                                int finalJ = j;
                                view0.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setNumberPickVal(jsondata.get(finalJ));
                                    }
                                });
                                ImageView imageView = (ImageView) view0.findViewById(R.id.image2);
                                imageView.setImageResource(R.drawable.niaodi);
                                TextView shuiLiangTv = (TextView) view0.findViewById(R.id.heshuiliang);
                                shuiLiangTv.setText(jsondata.get(j).amount + "ml");
                                util.setViewRotate90(shuiLiangTv, getContext());
                                TextView shuiLiangtv1 = (TextView) view0.findViewById(R.id.shuiliang_tv);
                                // Quarter labels are drawn smaller and white, unlike the hour
                                // labels above.
                                shuiLiangtv1.setTextSize(10);
                                shuiLiangtv1.setTextColor(getResources().getColor(R.color.baise));
                                shuiLiangtv1.setText(String.valueOf(num[i]));
                                yejianpainiaosBiaochiLinearlayout.addView(view0);
                                break;
                            }
                        }
                    }
                }

                if (isBreak) {

                    isBreak = false;
                } else {
                    // With no match, a plain quarter tick is added.
                    View view = inflater.inflate(R.layout.kedu_item, null);
                    TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                    tv2.setText(String.valueOf(num[i]));
                    yejianpainiaosBiaochiLinearlayout.addView(view);

                }

            }
        }
    }

    /**
     * 设置pick值
     *
     * @param jsondataBean
     */
    private void setNumberPickVal(YeJianPaiNiaoBiaoChiEmtity.JsondataBean jsondataBean) {
        // The hour maps straight to the picker value because the picker's range is 0–23.
        yejianpainiaoNumberPickXiaoshi.setValue(jsondataBean.hour);
        dangqianXiaoShi = jsondataBean.hour;

        int minuteDon = jsondataBean.minute;

        // Minute 0 becomes "00" to match kd[0]; other minutes are compared as plain decimal
        // strings, so 45 gives "45" and index 3. A minute missing from kd leaves the quarter
        // picker and dangqianKeDu unchanged.
        if (minuteDon == 0) {
            String minuteDons = minuteDon + "0";
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals(minuteDons)) {
                    yejianpainiaoNumberPickKedu.setValue(i);
                    dangqianKeDu = Integer.valueOf(kd[i]);
                    break;
                }
            }
        } else {
            for (int i = 0; i < kd.length; i++) {
                if (kd[i].equals("" + minuteDon)) {
                    yejianpainiaoNumberPickKedu.setValue(i);
                    dangqianKeDu = Integer.valueOf(kd[i]);
                    break;
                }
            }
        }
        // The label and niaoliang1 both take the record's amount.
        niaoliang1 = jsondataBean.amount;
        yixuanzedeniaoliangTv.setText(jsondataBean.amount + "ml");

    }

    /**
     * numberpick 刻度
     */
    private void setNumberPick2() {
        // Replaces the picker's divider through reflection before the values are set.
        setNumberPickerDividerColor(yejianpainiaoNumberPickKedu);
        yejianpainiaoNumberPickKedu.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//不可编辑
        yejianpainiaoNumberPickKedu.setDisplayedValues(kd);
        yejianpainiaoNumberPickKedu.setMaxValue(kd.length - 1);
        yejianpainiaoNumberPickKedu.setMinValue(0);
        // Wrapping lets 45 scroll on to 00.
        yejianpainiaoNumberPickKedu.setWrapSelectorWheel(true);
        yejianpainiaoNumberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Turns the index back into a minute, e.g. newVal 1 gives 15.
                dangqianKeDu = Integer.valueOf(kd[newVal]);
            }
        });
        // Rounds the current minute down to a quarter: 37 falls in 30–44, so the picker shows
        // index 2 and dangqianKeDu is 30. setValue does not fire the change listener, so the field
        // is set by hand in each branch.
        if (timeArr[1] >= 0 && timeArr[1] < 15) {
            yejianpainiaoNumberPickKedu.setValue(0);
            dangqianKeDu = Integer.valueOf(kd[0]);
        } else if (15 <= timeArr[1] && timeArr[1] < 30) {
            yejianpainiaoNumberPickKedu.setValue(1);
            dangqianKeDu = Integer.valueOf(kd[1]);
        } else if (30 <= timeArr[1] && timeArr[1] < 45) {
            yejianpainiaoNumberPickKedu.setValue(2);
            dangqianKeDu = Integer.valueOf(kd[2]);
        } else if (45 <= timeArr[1]) {
            yejianpainiaoNumberPickKedu.setValue(3);
            dangqianKeDu = Integer.valueOf(kd[3]);
        }
    }

    /**
     * 设置小时选择
     */
    private void setNumberPick1() {
        yejianpainiaoNumberPickXiaoshi.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//不可编辑
        yejianpainiaoNumberPickXiaoshi.setMinValue(0);
        yejianpainiaoNumberPickXiaoshi.setMaxValue(23);
        setNumberPickerDividerColor(yejianpainiaoNumberPickXiaoshi);
        // Pads single digits so 7 shows as "07"; the stored value stays the number 7.
        yejianpainiaoNumberPickXiaoshi.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                String tmpStr = String.valueOf(value);
                if (value < 10) {
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });
        yejianpainiaoNumberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dangqianXiaoShi = newVal;
            }
        });
        // As with the quarter picker, setValue does not fire the listener, so dangqianXiaoShi is
        // set explicitly.
        yejianpainiaoNumberPickXiaoshi.setValue(timeArr[0]);
        dangqianXiaoShi = timeArr[0];
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the reply methods check to tell that the
        // screen was left.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.yejianpainiao_back_btn, R.id.yejianpainiao_kaishijilus_tv, R.id.yejianpainiao_submit_btn})
    public void onClick(View view) {
        // Only the three ids in the annotation reach this method; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.yejianpainiao_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.yejianpainiao_kaishijilus_tv:
                showPopuWindow(yejianpainiaoKaishijilusTv);
                break;
            case R.id.yejianpainiao_submit_btn:
                yeJianPaiNiaoTiJiao();
                break;
        }
    }

    /**
     * 提交夜间排尿数据
     */
    private void yeJianPaiNiaoTiJiao() {
        String niaoliang = yixuanzedeniaoliangTv.getText().toString();
        // The label text only decides whether to submit. The amount sent is niaoliang1, set by the
        // popup's confirm button or by tapping a record on the chart.
        if (!niaoliang.equals("") && niaoliang != null) {
            // Dismissed in setFanHuiShuJu when the submit reply arrives.
            dialog = Util.showDialog0(getContext());
            // The time sent is the current picker selection, e.g. hour 2 with quarter index 1
            // sends 2 and 15.
            presenters.tiJiaoYeJianNiaoLiang(Util.getUserId(getContext()), niaoliang1, getBaseActivity().currDate, dangqianXiaoShi, dangqianKeDu, YeJianPaiNiaoJiLuFragment.this);
        } else {
            // Reached when the amount label is empty, including right after a successful submit
            // clears it.
            getBaseActivity().showToastMessage("请选择尿量");
        }
    }

    /**
     * 显示选择数量的popuwindow
     *
     * @param yejianpainiaoKaishijilusTv
     */
    private void showPopuWindow(TextView yejianpainiaoKaishijilusTv) {
        // A new popup and content view are built on every tap; nothing is kept between openings.
        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item_2, null);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.jilu_seekbar1);
        TextView tv = (TextView) contentView.findViewById(R.id.xianshi1);
        //设置叉好
        ImageView chaHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_chahao1);
        chaHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Wires the seek bar to tv, whose text the confirm button reads as the amount.
        setSeekBar(seekBar, tv);
        ImageView duiHao = (ImageView) contentView.findViewById(R.id.tijiaojilu_duihao1);
        duiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv holds the seek bar's progress as digits; a blank value leaves niaoliang1 and
                // the label as they were.
                String n = tv.getText().toString().trim();
                if (!n.equals("")) {
                    niaoliang1 = Integer.valueOf(n);
                    yixuanzedeniaoliangTv.setText(niaoliang1 + "ml");

                }
                // The popup closes whether or not an amount was taken.
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        // Fills the screen over a translucent background; being focusable, it takes input until
        // dismissed.
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bantouming));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(yejianpainiaoKaishijilusTv, Gravity.NO_GRAVITY, -1, -1);
    }

    /**
     * 设置numberpick 的间隔线
     *
     * @param numberPicker
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {

        NumberPicker picker = numberPicker;
        // Walks NumberPicker's own declared fields by name; if a name is not found, that setting
        // is simply not applied.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // Each failure is only printed, so the picker keeps its default divider.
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
                pf.setAccessible(true);//设置权限，否则无法操作
                int result = 0;
                try {
                    // The field is written with the int 0.
                    pf.set(picker, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置seekbar
     *
     * @param seekBar
     * @param tv
     */
    private void setSeekBar(SeekBar seekBar, TextView tv) {


        // While dragging, the amount label moves to the finger's y position; once progress reaches
        // 990 it stays put.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float seekY = event.getY();
                        if (seekBar.getProgress() < 990) {
                            tv.setY(seekY - 1);
                        }
                        break;
                }
                // Returning false lets the SeekBar handle the touch itself, so dragging still
                // changes the progress.
                return false;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress, which the confirm button later parses as ml.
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

    /**
     * 设置返回数据
     *
     * @param body
     */
    public void setFanHuiShuJu(WanCanHouYinShuiEntity body) {
        // A reply after the screen was left only closes the dialog.
        if (getBaseActivity() == null || yejianpainiaosBiaochiLinearlayout == null) {
            dialog.dismiss();
            return;
        }
        // Code "0" means success; a null body or any other code shows the failure toast and leaves
        // the form unchanged.
        if (body != null && body.code.equals("0")) {
            getBaseActivity().showToastMessage(body.message);
            // Sent through the message queue, so the label reset and reload run later on the
            // handler's thread.
            handler.sendEmptyMessage(1);
        } else {
            getBaseActivity().showToastMessage("提交失败");
        }
        // Runs on both branches, so the dialog never outlives the reply.
        dialog.dismiss();
    }

    /**
     * 返回拍你标尺数据
     *
     * @param body
     */
    public void fanHuiBiaoChiData(YeJianPaiNiaoBiaoChiEmtity body) {
        // A reply after the screen was left only closes the dialog.
        if (getBaseActivity() == null || yejianpainiaosBiaochiLinearlayout == null) {
            dialog.dismiss();
            return;
        }
        if (body != null && body.code.equals("0")) {
            // An empty list still draws the 24 hours of empty slots.
            if (body.jsondata != null) {
                Message message = new Message();
                message.what = 0;
                message.obj = body.jsondata;
                // Calls handleMessage directly, so the chart is drawn at once on the calling
                // thread instead of being queued as the submit reply is.
                handler.handleMessage(message);
            }
        } else {
            // On failure the previous chart, if any, stays on screen.
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // msg.obj must be this list; only fanHuiBiaoChiData builds message 0.
                    List<YeJianPaiNiaoBiaoChiEmtity.JsondataBean> jsondata = (List<YeJianPaiNiaoBiaoChiEmtity.JsondataBean>) msg.obj;
                    setBiaoChi(jsondata);
                    break;
                case 1:
                    // Clearing the label blocks another submit until a new amount is chosen,
                    // though niaoliang1 keeps its old value.
                    yixuanzedeniaoliangTv.setText("");
                    // Shows the dialog again and redraws the chart with the new record included.
                    getBiaoChiData();//重新请求数据
                    break;
            }

        }
    };
}
