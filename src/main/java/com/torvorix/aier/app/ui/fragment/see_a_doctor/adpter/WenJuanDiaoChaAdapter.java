/*
 * Renders a questionnaire one question per row and records the chosen answers. Each row shows its
 * 1-based number, the question title and up to four radio buttons labelled from the question's
 * answer list. checkedMap remembers, per row position, the id of the button last chosen, so a
 * freshly inflated row can show it again. tiJiaoDaAnEntity collects one Answer per question. The
 * listener on each row's group updates both, and isChecke keeps it from recording anything while a
 * saved choice is being restored.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.Answer;
import com.torvorix.aier.app.ui.pojoentity.TiJiaoDaAnEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanEntity;

import java.util.HashMap;
import java.util.List;

public class WenJuanDiaoChaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    public List<WenJuanEntity.JsondataBean> list;
    /**
     * Public so the caller can read the collected answers. It starts with whatever answers a new
     * TiJiaoDaAnEntity holds.
     */
    public TiJiaoDaAnEntity tiJiaoDaAnEntity;
    /**
     * Maps row position to the checked RadioButton id. For example, choosing the third button on
     * row 4 stores 4 -> daochajieguo_radiobtn_3.
     */
    private HashMap<Integer,Integer> checkedMap=new HashMap<>();
    /**
     * Listener guard: true means a check change must be recorded. It is false only during the
     * restore below.
     */
    private boolean isChecke=true;
    public WenJuanDiaoChaAdapter(Context context, List<WenJuanEntity.JsondataBean> list) {
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
        tiJiaoDaAnEntity=new TiJiaoDaAnEntity();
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
        // A new row is inflated on every call, so no listener or check state carries over from
        // another position. Any earlier choice has to be restored from checkedMap.
        convertView=inflater.inflate(R.layout.shouzhen_wenjuan_item_6,null);
        TextView biaohao= (TextView) convertView.findViewById(R.id.biaohao);
        TextView title= (TextView) convertView.findViewById(R.id.diaochajieguo_wenti_2);
        RadioGroup group= (RadioGroup) convertView.findViewById(R.id.diaochajieguo_radiogroup1);
        RadioButton radio1= (RadioButton) convertView.findViewById(R.id.daochajieguo_radiobtn_1);
        RadioButton radio2= (RadioButton) convertView.findViewById(R.id.daochajieguo_radiobtn_2);
        RadioButton radio3= (RadioButton) convertView.findViewById(R.id.daochajieguo_radiobtn_3);
        RadioButton radio4= (RadioButton) convertView.findViewById(R.id.daochajieguo_radiobtn_4);
        if(checkedMap.containsKey(position)){
            final int checkeId=checkedMap.get(position);
            isChecke=false;
            // An id that matches none of the four buttons leaves every button unchecked.
            switch (checkeId){
                case R.id.daochajieguo_radiobtn_1:
                    radio1.setChecked(true);
                    break;
                case R.id.daochajieguo_radiobtn_2:
                    radio2.setChecked(true);
                    break;
                case R.id.daochajieguo_radiobtn_3:
                    radio3.setChecked(true);
                    break;
                case R.id.daochajieguo_radiobtn_4:
                    radio4.setChecked(true);
                    break;
            }
            isChecke=true;
        }
        WenJuanEntity.JsondataBean entity=list.get(position);
        biaohao.setText(""+(position+1));
        title.setText(entity.quesTitle);
        // Buttons are matched to answers by child index, so the group's first answerlist.size()
        // children must be RadioButtons. The index stored as each button's tag later picks the
        // answerId.
        for (int i=0;i<entity.answerlist.size();i++){
            RadioButton radioBtn= (RadioButton) group.getChildAt(i);
            radioBtn.setTag(i);
            radioBtn.setVisibility(View.VISIBLE);
            radioBtn.setText(entity.answerlist.get(i).answerTitle.toString());
        }
        // The row position travels on the group's tag and is read back in the listener as the
        // checkedMap key.
        group.setTag(position);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isChecke){
                    int postion= (Integer) group.getTag();
                    RadioButton btn= (RadioButton) group.findViewById(checkedId);
                    // checkedMap and answers both keep only the latest choice per question.
                    checkedMap.put(postion,checkedId);
                    // The tag set in the loop above gives the button's index in answerlist. For
                    // example, the second button yields 1, and that answer's answerId is recorded.
                    int i= (Integer) btn.getTag();
                    String wentiId=list.get(position).quesId;
                    String daAnId=list.get(position).answerlist.get(i).answerId;
                    // Walking backward lets remove(k) run without skipping the element that shifts
                    // into index k.
                    for (int k = tiJiaoDaAnEntity.answers.size() - 1; k >= 0; k--) {
                        if (tiJiaoDaAnEntity.answers.get(k).quesId.equals(wentiId)) tiJiaoDaAnEntity.answers.remove(k);
                    }
                    // Answer takes the answer id first and the question id second.
                    tiJiaoDaAnEntity.answers.add(new Answer(daAnId,wentiId));
                }
            }
        });
        return convertView;
    }
}
