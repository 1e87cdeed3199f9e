/*
 * Lists treatment plans so the user can record whether each was taken. Each row shows the plan's
 * type, an optional dose and three radio buttons in one group. getView recycles rows through
 * ViewEntity and calls setDataViewLisenner. That method writes the label and button texts from the
 * entry and checks the button for its stored drug_state. It then tags the group with the row
 * position and registers this adapter as the group's listener. When the user picks a button,
 * onCheckedChanged turns the button's text back into a state code and passes it, with the plan's
 * member_plan_id, to the fragment's setRecordLog.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.QiTaJiLiaoFangAnJiLuFragment;
import com.torvorix.aier.app.ui.pojoentity.TreatmentHistory;

import java.util.List;

/**
 * 服药 记录
 */
public class ZhiLiaoJiLuListAdapter extends BaseAdapter implements RadioGroup.OnCheckedChangeListener {
    private List<TreatmentHistory.JsondataEntity> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * memberPlanId and drugState only hold the values last sent from onCheckedChanged.
     */
    private String memberPlanId;
    private String drugState;
    private QiTaJiLiaoFangAnJiLuFragment fragment;
    /**
     * Stays false until the last row has been bound once, and is never reset. While it is false,
     * onCheckedChanged ignores changes. With 3 entries it turns true when position 2 is bound.
     */
    boolean isCheck = false;
    public ZhiLiaoJiLuListAdapter(Context context, List<TreatmentHistory.JsondataEntity> list,QiTaJiLiaoFangAnJiLuFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is first inflated. Data and the listener are set on
        // every call, also for a convertView that is passed in.
        ViewEntity v;
        if (convertView == null) {
            v = new ViewEntity();
            convertView = inflater.inflate(R.layout.zhiliaojilu_list_item_6, null);

            TextView zhiliaoLxTv = (TextView) convertView.findViewById(R.id.zhiliao_lx_tv);
            v.zhiliaoLxTv = zhiliaoLxTv;
            TextView fanganzhiliaoYaoliangTv = (TextView) convertView.findViewById(R.id.fanganzhiliao_yaoliang_tv);
            v.fanganzhiliaoYaoliangTv = fanganzhiliaoYaoliangTv;
            RadioButton zhiliaofanganRadiobuttonShiyong = (RadioButton) convertView.findViewById(R.id.zhiliaofangan_radiobutton_shiyong);
            v.zhiliaofanganRadiobuttonShiyong = zhiliaofanganRadiobuttonShiyong;
            RadioButton zhiliaofanganRadiobuttonMeiyong = (RadioButton) convertView.findViewById(R.id.zhiliaofangan_radiobutton_meiyong);
            v.zhiliaofanganRadiobuttonMeiyong = zhiliaofanganRadiobuttonMeiyong;

            RadioButton zhiliaofanganRadiobuttonTingzhi = (RadioButton) convertView.findViewById(R.id.zhiliaofangan_radiobutton_tingzhi);
            v.zhiliaofanganRadiobuttonTingzhi = zhiliaofanganRadiobuttonTingzhi;
            RadioGroup zhiliaofanganRadiogroup = (RadioGroup) convertView.findViewById(R.id.zhiliaofangan_radiogroup);
            v.zhiliaofanganRadiogroup = zhiliaofanganRadiogroup;
            convertView.setTag(v);
        } else {
            v = (ViewEntity) convertView.getTag();
            // The listener is removed before clearCheck, so clearing the old row's choice is not
            // reported as a pick for the old position. The dose text is blanked because only drug
            // rows set it again.
            v.zhiliaofanganRadiogroup.setOnCheckedChangeListener(null);
            v.zhiliaofanganRadiogroup.clearCheck();
            v.fanganzhiliaoYaoliangTv.setText("");
        }

        //数据设置RadioBox点击时间
        TreatmentHistory.JsondataEntity entity = list.get(position);
        setDataViewLisenner(v, position, entity);
        return convertView;
    }


    /**
     * 数据设置RadioBox点击时间
     */
    private void setDataViewLisenner(ViewEntity v, int position, TreatmentHistory.JsondataEntity entity) {

        //疗法类型（0自定义名称，1中药，2报警器）
        int type = entity.getPlan_type();
        if (type==0){
              v.zhiliaoLxTv.setText(entity.getPlan_type_name());
        }else if(type==1){
            v.zhiliaoLxTv.setText("中药");
        }else if(type==2) {
            v.zhiliaoLxTv.setText("报警器");
        }

        //是否用药决定按钮文字
        int is_drug = entity.getIs_drug();
        if(is_drug==0){
            // onCheckedChanged reads these button texts back, so they must stay equal to the
            // strings it compares.
            v.zhiliaofanganRadiobuttonShiyong.setText("使用");
            v.zhiliaofanganRadiobuttonMeiyong.setText("没使用");
            v.zhiliaofanganRadiobuttonTingzhi.setText("停用");
        }else{
            // The dose is drug_amount with "ml" appended, so an amount of 5 shows as 5ml.
            v.fanganzhiliaoYaoliangTv.setText(entity.getDrug_amount() + "ml");
            v.zhiliaofanganRadiobuttonShiyong.setText("吃");
            v.zhiliaofanganRadiobuttonMeiyong.setText("没吃");
            v.zhiliaofanganRadiobuttonTingzhi.setText("停药");
        }

        //疗法执行状态（0未发布1吃了，2未吃，3停药）
        int state = entity.getDrug_state();
        // State 0 checks no button, and any value above 3 also leaves the group as it is.
        if(state == 0){
        }else if(state==1){
            v.zhiliaofanganRadiobuttonShiyong.setChecked(true);
        }else if(state==2){
            v.zhiliaofanganRadiobuttonMeiyong.setChecked(true);
        }else if(state==3){
            v.zhiliaofanganRadiobuttonTingzhi.setChecked(true);
        }

        v.zhiliaofanganRadiogroup.setTag(R.id.zhiliaofangan_radiogroup, position);
        // The listener is attached only after the stored state has been checked, so restoring a
        // row's state does not call setRecordLog.
        v.zhiliaofanganRadiogroup.setOnCheckedChangeListener(ZhiLiaoJiLuListAdapter.this);
        if(position == list.size()-1){
            isCheck =true;
        }
    }


    /**
     * 选中RadioButton
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
       if(isCheck){
           // The position comes from the tag stored under the group's own id as key, so it names
           // the row this group was last bound to.
           int postion = (int) group.getTag(R.id.zhiliaofangan_radiogroup);
           RadioButton radio = (RadioButton) group.findViewById(checkedId);
           String text = radio.getText().toString();
           // On a drug row, tapping 没吃 gives state "2". On a non-drug row, 停用 gives "3". Text that
           // matches none of the listed strings yields "0".
           if("吃了".equals(text)||"吃".equals(text)||"使用".equals(text)){
               drugState="1";
           }
           else if("没吃".equals(text)||"没使用".equals(text)){
               drugState="2";
           }
           else if("停药".equals(text)||"停用".equals(text)){
               drugState="3";
           }
           else
               drugState="0";
           memberPlanId = list.get(postion).getMember_plan_id();//获取疗法id
           fragment.setRecordLog(memberPlanId,drugState);
       }
    }

    /**
     * Holds a row's views so a recycled convertView can skip findViewById. It is stored as the
     * row's tag.
     */
    class ViewEntity {
        TextView zhiliaoLxTv;
        TextView fanganzhiliaoYaoliangTv;
        RadioButton zhiliaofanganRadiobuttonShiyong;
        RadioButton zhiliaofanganRadiobuttonMeiyong;
        RadioButton zhiliaofanganRadiobuttonTingzhi;
        RadioGroup zhiliaofanganRadiogroup;
    }

}
