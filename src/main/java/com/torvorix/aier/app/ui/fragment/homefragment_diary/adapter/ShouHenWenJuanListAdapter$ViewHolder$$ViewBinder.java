/*
 * Links the ViewHolder of ShouHenWenJuanListAdapter to the views of one questionnaire row: a
 * number label, a question label, four radio buttons and the radio group around them. bind finds
 * each id in source and casts the view to its field's type. unbind nulls the same seven fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class ShouHenWenJuanListAdapter$ViewHolder$$ViewBinder<T extends ShouHenWenJuanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * castView converts each view to the declared field type. An id whose view is not the TextView,
   * RadioButton or RadioGroup that the field expects therefore fails here instead of later in
   * getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.biaohao, "field 'biaohao'");
    target.biaohao = finder.castView(view, R.id.biaohao, "field 'biaohao'");
    view = finder.findRequiredView(source, R.id.diaochajieguo_wenti_2, "field 'diaochajieguoWenti2'");
    target.diaochajieguoWenti2 = finder.castView(view, R.id.diaochajieguo_wenti_2, "field 'diaochajieguoWenti2'");
    view = finder.findRequiredView(source, R.id.daochajieguo_radiobtn_1, "field 'daochajieguoRadiobtn1'");
    target.daochajieguoRadiobtn1 = finder.castView(view, R.id.daochajieguo_radiobtn_1, "field 'daochajieguoRadiobtn1'");
    view = finder.findRequiredView(source, R.id.daochajieguo_radiobtn_2, "field 'daochajieguoRadiobtn2'");
    target.daochajieguoRadiobtn2 = finder.castView(view, R.id.daochajieguo_radiobtn_2, "field 'daochajieguoRadiobtn2'");
    view = finder.findRequiredView(source, R.id.daochajieguo_radiobtn_3, "field 'daochajieguoRadiobtn3'");
    target.daochajieguoRadiobtn3 = finder.castView(view, R.id.daochajieguo_radiobtn_3, "field 'daochajieguoRadiobtn3'");
    view = finder.findRequiredView(source, R.id.daochajieguo_radiobtn_4, "field 'daochajieguoRadiobtn4'");
    target.daochajieguoRadiobtn4 = finder.castView(view, R.id.daochajieguo_radiobtn_4, "field 'daochajieguoRadiobtn4'");
    view = finder.findRequiredView(source, R.id.diaochajieguo_radiogroup1, "field 'diaochajieguoRadiogroup1'");
    target.diaochajieguoRadiogroup1 = finder.castView(view, R.id.diaochajieguo_radiogroup1, "field 'diaochajieguoRadiogroup1'");
  }

  /**
   * After this the holder must not be used again until bind runs, since every field it reads is
   * null.
   */
  @Override public void unbind(T target) {
    target.biaohao = null;
    target.diaochajieguoWenti2 = null;
    target.daochajieguoRadiobtn1 = null;
    target.daochajieguoRadiobtn2 = null;
    target.daochajieguoRadiobtn3 = null;
    target.daochajieguoRadiobtn4 = null;
    target.diaochajieguoRadiogroup1 = null;
  }
}
