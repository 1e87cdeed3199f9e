/*
 * Lets the user log a wake-up for the activity's current date. Two radio groups pick a method and
 * a degree, two wheels pick an hour and a quarter hour, and submit sends them with the user id
 * through the presenter taken from the arguments. The same presenter loads the date's entries and
 * calls back setfanHuibiaoChidata, which posts them to the handler so setBiaoChi can draw a
 * 96-tick timeline. A successful submit returns through setFanHuiData and posts a message that
 * reloads and redraws. onCreateView must run first, because it sets presenters and timeArr, which
 * onViewCreated reads.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaoXingPaiNiaoJiLuEntity;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CustomNumberPicker;

import java.util.List;

public class YeJianJiaoXingNiaoChuangJiLuFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.yejianjiaoxingpainiao_back_btn)
    Button yejianjiaoxingpainiaoBackBtn;
    @Bind(R.id.jiaoxingpainiao_radiogroup1)
    RadioGroup jiaoxingpainiaoRadiogroup1;
    @Bind(R.id.jiaoxingpainiao_radiogroup2)
    RadioGroup jiaoxingpainiaoRadiogroup2;
    @Bind(R.id.jiaoxing_number_pick_xiaoshi)
    CustomNumberPicker jiaoxingNumberPickXiaoshi;
    @Bind(R.id.jiaoxing_number_pick_kedu)
    CustomNumberPicker jiaoxingNumberPickKedu;
    @Bind(R.id.jiaoxingpainiao_submit_bt)
    TextView jiaoxingpainiaoSubmitBt;
    @Bind(R.id.jiaoxingjilu_linearlayout_s)
    LinearLayout jiaoxingjiluLinearlayoutS;
    private RecorfFragmentInterfaceImp  presenters;
    private Util util;
    /**
     * Filled from Util.getNowTime; index 0 presets the hour wheel and index 1 is used as the
     * minute to preset the quarter wheel.
     */
    private int[] timeArr;
    /**
     * Hour to submit, 0 to 23, kept in step with the hour wheel.
     */
    private int strtime;
    /**
     * Minute to submit, always 0, 15, 30 or 45, kept in step with the quarter wheel.
     */
    private int strkDu;
    /**
     * Hour of the last hour tick drawn by setBiaoChi; the three quarter ticks after it are matched
     * against this hour.
     */
    private int xiaoshiNum;
    /**
     * Progress dialog for the latest record request; each reload replaces it, and
     * setfanHuibiaoChidata dismisses it.
     */
    private Dialog dialog;

    // 1000 means nothing has been selected yet
    private int jiaoxingFangshi = 1000;
    /**
     * Degree picked in the second group, 0 to 2, with the same 1000 meaning as above.
     */
    private int rongYiJiaoXing = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.fragment_ye_jian_jiao_xing_niao_chuang_ji_lu, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        // Taken once per view creation, so the wheel presets do not follow the clock afterwards.
        timeArr = Util.getNowTime();
        return view;
    }

    private  void getBundler(){
        // The presenter arrives as a Parcelable under the key "presenter"; every load and submit
        // goes through it.
        presenters = (RecorfFragmentInterfaceImp) getArguments().getParcelable("presenter");
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        util = new Util();
        // Started before the wheels are set up; its reply comes back through setfanHuibiaoChidata.
        getBiaoChiData();
        setNumberPick1();
        setNumberPick2();
        setRadioGroup();
    }

    private void getBiaoChiData(){
        dialog = Util.showDialog0(getContext());
        // Passes this so the presenter can call setfanHuibiaoChidata with the result.
        presenters.getJiaoXingJiLuJiLu(Util.getUserId(getContext()), getBaseActivity().currDate ,this);
    }

    private void setRadioGroup(){
        // Both groups share onCheckedChanged, which tells them apart by group id.
        jiaoxingpainiaoRadiogroup1.setOnCheckedChangeListener(this);
        jiaoxingpainiaoRadiogroup2.setOnCheckedChangeListener(this);
    }


    private void setNumberPick2(){
        // The wheel's value is an index from 0 to 3, and these labels are what it displays.
        final  String[] kd = {"00","15","30","45"};
        Util util  = new Util();
        util.setNumberPickerDividerColor (jiaoxingNumberPickKedu,getContext());
        jiaoxingNumberPickKedu .setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        jiaoxingNumberPickKedu.setDisplayedValues(kd);
        jiaoxingNumberPickKedu.setMaxValue(kd.length-1);
        jiaoxingNumberPickKedu.setMinValue(0 );
        jiaoxingNumberPickKedu.setWrapSelectorWheel(true);
        jiaoxingNumberPickKedu.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Turns the index back into minutes, e.g. index 2 gives "30" and strkDu 30.
                strkDu=Integer.valueOf(kd[newVal]);
            }
        });
        // round the current minute down to its quarter hour
        if(timeArr[1]>=0&&timeArr[1]<15){
            jiaoxingNumberPickKedu.setValue(0);
        }else
        if(15<=timeArr[1]&&timeArr[1]<30){
        jiaoxingNumberPickKedu.setValue(1);
        }else
    if(30<=timeArr[1]&&timeArr[1]<45){
        jiaoxingNumberPickKedu.setValue(2);
    }else
    if(45<=timeArr[1]){
        jiaoxingNumberPickKedu.setValue(3);
    }
        // The change listener fires only on user changes, so strkDu is seeded here; e.g. a current
        // minute of 37 selects index 2 and strkDu becomes 30.
        strkDu = Integer.valueOf(kd[jiaoxingNumberPickKedu.getValue()]);
    }
    private void setNumberPick1(){
        jiaoxingNumberPickXiaoshi .setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        jiaoxingNumberPickXiaoshi .setMinValue(0);
        jiaoxingNumberPickXiaoshi .setMaxValue(23);
        Util util  = new Util();
        util.setNumberPickerDividerColor (jiaoxingNumberPickXiaoshi,getContext());
        jiaoxingNumberPickXiaoshi.setFormatter(new NumberPicker.Formatter() {
            // Pads single digits, so 7 shows as "07" and 12 stays "12"; only the display changes,
            // and the value stays an int.
            @Override public String format(int value) {
                String tmpStr = String.valueOf(value);
                if(value<10){
                    tmpStr = "0" + tmpStr;
                }
                return tmpStr;
            }
        });
        jiaoxingNumberPickXiaoshi.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                strtime = newVal;
            }
        });
        jiaoxingNumberPickXiaoshi.setValue(timeArr[0]);
        // Seeds strtime from the preset hour, since submit may come without any wheel change.
        strtime = jiaoxingNumberPickXiaoshi.getValue();
    }



    private void setBiaoChi(List<JiaoXingPaiNiaoJiLuEntity.JsondataBean> list){
        // Clears earlier ticks so each reload replaces the timeline instead of appending to it.
        jiaoxingjiluLinearlayoutS .removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext()) ;
        // every hour followed by its 15, 30 and 45 minute ticks
        int[] num = {0,15,30,45,1,15,30,45,2,15,30,45,3,15,30,45,4,15,30,45,5,15,30,45,6,15,
                30,45,7,15,30,45,8,15,30,45,9,15,30,45,10,15,30,45,11,15,30,45,12,15,30,45,13,15,
                30,45,14,15,30,45,15,15,30,45,16,15,30,45,17,15,30,45,18,15,30,45,19,15,30,45,20,15,
                30,45,21,15,30,45,22,15,30,45,23,15,30,45
        };
        // Each group of four entries is one hour: positions where i%4==0 hold the hour, which
        // equals i/4, and the next three hold 15, 30 and 45.
        for(int i = 0; i<num.length; i++){
            if(i%4==0){
                // Example: at i=8 xiaoshiNum becomes 2, so i=9 to 11 are matched as 2:15, 2:30 and
                // 2:45.
                xiaoshiNum = num[i];
                for (int j = 0; j< list.size(); j++) {
                    final    JiaoXingPaiNiaoJiLuEntity.JsondataBean entity =  list.get(j);
                    // An hour tick matches only a record at minute 0 of that hour; the first match
                    // is drawn and the loop stops, so a second record at the same time adds no
                    // view.
                    if(entity.minute==0&&entity.hour==num[i]){
                        isBreak =true;
                        View view0= inflater.inflate(R.layout.jiaoxingde_item,null);
                        ((TextView)view0.findViewById(R.id.jiaoxing_tvs)).setText("叫醒");
                        TextView  jiaoxingkedutv1 = (TextView) view0.findViewById(R.id.jiaoxingkesu_tv);
                        jiaoxingkedutv1.setTextColor(getResources().getColor(R.color.md_material_blue));
                        jiaoxingkedutv1.setText(String.valueOf(num[i]));
                        jiaoxingjiluLinearlayoutS.addView(view0);
                        break;
                    }
                }
                // isBreak tells whether the inner loop drew a marked tick; resetting it here makes
                // the next tick start unset.
                if(isBreak){
                    isBreak = false;
                }else{
                    // No record at this hour, so a plain hour label is drawn instead.
                    View view= inflater.inflate(R.layout.xiaoshi_item,null);
                    TextView tv1 = (TextView) view.findViewById(R.id.item_xiaoshi);
                    tv1.setText(String.valueOf(num[i]));
                    jiaoxingjiluLinearlayoutS.addView(view);
                }
            }else{
                for (int j = 0; j< list.size(); j++) {
                    final    JiaoXingPaiNiaoJiLuEntity.JsondataBean entity = list.get(j);
                    // Quarter ticks match on the remembered hour and the exact minute, so a record
                    // at, say, 2:37 equals no tick and is never shown.
                    if(entity.minute!=0&&entity.hour ==xiaoshiNum&&entity.minute==num[i]) {
                        isBreak =true;
                        View view0= inflater.inflate(R.layout.jiaoxingde_item,null);
                        ((TextView)view0.findViewById(R.id.jiaoxing_tvs)).setText("叫醒");
                        TextView  jiaoxingkeduTv = (TextView) view0.findViewById(R.id.jiaoxingkesu_tv);
                        // Quarter marks use smaller text and the baise color, which sets them
                        // apart from the blue hour marks.
                        jiaoxingkeduTv.setTextSize(10);
                        jiaoxingkeduTv.setTextColor(getResources().getColor(R.color.baise));
                        jiaoxingkeduTv.setText(String.valueOf(num[i]));
                        jiaoxingjiluLinearlayoutS.addView(view0);
                        break;
                    }
                }
                if(isBreak){
                    isBreak = false;
                }else{
                    // Plain quarter label when no record matches.
                    View view= inflater.inflate(R.layout.kedu_item,null);
                    TextView tv2 = (TextView) view.findViewById(R.id.item_kedu);
                    tv2.setText(String.valueOf(num[i]));
                    jiaoxingjiluLinearlayoutS.addView(view);
                }
            }
        }

    }
    /**
     * Used only between each inner loop in setBiaoChi and the check right after it.
     */
    private boolean isBreak;
    @Override protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; the null checks in the reply methods and in the
        // handler rely on this.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.yejianjiaoxingpainiao_back_btn, R.id.jiaoxingpainiao_submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yejianjiaoxingpainiao_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.jiaoxingpainiao_submit_bt:
                tiJiaoJiaoXingfangShi();
                break;
        }
    }

    private void tiJiaoJiaoXingfangShi(){
        // Method is checked before degree, so with neither chosen only the method prompt shows.
        if(jiaoxingFangshi==1000){
            getBaseActivity().showToastMessage("请选择叫醒方式");
        }else if(rongYiJiaoXing==1000){
            getBaseActivity().showToastMessage("请选择叫醒程度");
        }else{
            // Sends the choices with the hour and quarter last taken from the wheels; the reply
            // comes back through setFanHuiData.
            presenters.tiJiaoJiaoXingJiLu(Util.getUserId(getContext()),jiaoxingFangshi ,rongYiJiaoXing,  getBaseActivity().currDate , strtime,  strkDu ,this );
        }
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()){
            case R.id.jiaoxingpainiao_radiogroup1:
                // Maps the checked button to 0, 1 or 2; any other id, such as -1 from a cleared
                // group, leaves the earlier value.
                switch (checkedId){
                    case R.id.naozhongjiaoxing:
                        jiaoxingFangshi = 0;
                        break;
                    case R.id.jiazhangjiaoxing:
                        jiaoxingFangshi = 1;
                        break;
                    case R.id.baojingqijiaoxing:
                        jiaoxingFangshi = 2;
                        break;
                }
                break;
            case R.id.jiaoxingpainiao_radiogroup2:
                switch (checkedId){
                    case R.id. henrongyijiaoxing:
                        rongYiJiaoXing = 0;
                        break;
                    case R.id.burongyijiaoxing:
                        rongYiJiaoXing = 1;
                        break;
                    case R.id.wanquanmeiyouxing:
                        rongYiJiaoXing = 2;
                        break;
                }
                break;
        }
    }

    public  void setFanHuiData(ChengGongEntity body){
        // A reply after the screen was left has nothing to update.
        if (getBaseActivity() == null) {
            return;
        }
        // Success is code "0": message 1 reloads and redraws the timeline with the new entry, and
        // the server's message is shown.
        if(body!=null&&body.code.equals("0")){
            handler.sendEmptyMessage(1);
            getBaseActivity().showToastMessage(body.message);
        }else{
            // A null body gets the same failure toast as a non-zero code.
            getBaseActivity().showToastMessage("提交失败");
        }
    }

    public  void setfanHuibiaoChidata(JiaoXingPaiNiaoJiLuEntity body){
        // A reply after the screen was left only closes the dialog.
        if (getBaseActivity() == null || jiaoxingjiluLinearlayoutS == null) {
            dialog.dismiss();
            return;
        }
        if(body!=null&&body.code.equals("0")){
            // An empty list only shows a toast; setBiaoChi is not called, so the timeline keeps
            // whatever it showed before.
            if(body.jsondata.size()==0){
                getBaseActivity().showToastMessage("暂无记录信息");
            }else{
                Message  msg  = new Message();
                msg.what = 0;
                msg.obj = body.jsondata;
                // Drawing goes through the handler instead of happening here; msg.obj carries the
                // list to case 0.
                handler.sendMessage(msg);
            }
        }else{
            getBaseActivity().showToastMessage("请检查网络");
        }
        // Reached after every reply that passes the first check, success or failure, so the dialog
        // never outlives its request.
        dialog.dismiss();
    }
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment.
     */
    Handler handler=new Handler(){
        @Override public void handleMessage(Message msg) {
            // Bound views are null after onDestroyView; a late message neither draws nor reloads.
            if (jiaoxingjiluLinearlayoutS == null) {
                return;
            }
            switch (msg.what){
                case 0:
                   List<JiaoXingPaiNiaoJiLuEntity.JsondataBean> list = (List<JiaoXingPaiNiaoJiLuEntity.JsondataBean>) msg.obj;
                    setBiaoChi(list);
                    break;
                case 1:
                    // Reloads after a successful submit, which shows a new dialog and starts
                    // another request.
                    getBiaoChiData();
                    break;
            }
        }
    };


}
