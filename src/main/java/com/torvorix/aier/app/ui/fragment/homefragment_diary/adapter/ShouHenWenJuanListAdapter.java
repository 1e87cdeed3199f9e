/*
 * Lists the questions of one WenJuanJieGuo result, one read-only row each, numbered from 1, with
 * the chosen answers marked. getView shows the question title and reveals one radio button per
 * entry in that question's answerlist. It checks a button when its answerId matches an answer_id
 * in jsondata.reanswerInfo. Count and items both come from jsondata.questionInfo, so data and that
 * list must be set before the adapter is shown.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.WenJuanJieGuo;

public class ShouHenWenJuanListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    /**
     * This field is public and is read on every call, so replacing it changes what later counts
     * and rows show.
     */
    public WenJuanJieGuo data;

    public ShouHenWenJuanListAdapter(Context context, WenJuanJieGuo data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.jsondata.questionInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return data.jsondata.questionInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder v;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shouzhen_wenjuan_item_6, null);
            v = new ViewHolder(convertView);
            convertView.setTag(v);
        } else v = (ViewHolder) convertView.getTag();
        WenJuanJieGuo.JsondataBean.QuestionInfoBean questionInfoBean = data.jsondata.questionInfo.get(position);
        // Position 0 shows 1. Adding the empty string turns the sum into text, so setText does not
        // take the int as a resource id.
        v.biaohao.setText(position + 1 + "");
        v.diaochajieguoWenti2.setText(questionInfoBean.quesTitle);
        // a recycled row may still carry the previous question's check and answers
        v.diaochajieguoRadiogroup1.clearCheck();
        // Every child is hidden first, so a question with two answers leaves buttons three and
        // four hidden rather than showing text from an earlier row.
        for (int i = 0; i < v.diaochajieguoRadiogroup1.getChildCount(); i++) {
            v.diaochajieguoRadiogroup1.getChildAt(i).setVisibility(View.GONE);
        }
        // Answer i goes to child i, so the group must hold at least as many RadioButton children
        // as answerlist has entries. Clicks are turned off so the row only displays the result. If
        // two answers of one question both match, checking the second unchecks the first, since a
        // RadioGroup keeps one button checked.
        for (int i = 0; i < questionInfoBean.answerlist.size(); i++) {
            RadioButton radioButton = (RadioButton) v.diaochajieguoRadiogroup1.getChildAt(i);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setText(questionInfoBean.answerlist.get(i).answerTitle);
            radioButton.setClickable(false);
            String answer_id = questionInfoBean.answerlist.get(i).answerId;
            // The inner loop stops at the first match, as one match is enough to check this
            // button.
            for (int j = 0; j < data.jsondata.reanswerInfo.size(); j++) {
                if (answer_id.equals(data.jsondata.reanswerInfo.get(j).answer_id)) {
                    radioButton.setChecked(true);
                    break;
                }
            }
        }
        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.biaohao)
        TextView biaohao;          //编号
        @Bind(R.id.diaochajieguo_wenti_2)
        TextView diaochajieguoWenti2;      //问题
        @Bind(R.id.daochajieguo_radiobtn_1)
        RadioButton daochajieguoRadiobtn1;  //1
        @Bind(R.id.daochajieguo_radiobtn_2)
        RadioButton daochajieguoRadiobtn2;  //2
        @Bind(R.id.daochajieguo_radiobtn_3)
        RadioButton daochajieguoRadiobtn3;  //3
        @Bind(R.id.daochajieguo_radiobtn_4)
        RadioButton daochajieguoRadiobtn4;  //4
        @Bind(R.id.diaochajieguo_radiogroup1)
        RadioGroup diaochajieguoRadiogroup1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
