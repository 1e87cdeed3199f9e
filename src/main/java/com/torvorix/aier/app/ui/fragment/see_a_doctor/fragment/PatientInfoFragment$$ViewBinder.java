/*
 * Connects a PatientInfoFragment to the views of its inflated layout, and later disconnects it.
 * bind looks up fourteen views by resource id in source, casts each one to the type of the
 * matching target field and stores it there. unbind sets those same fourteen fields back to null.
 * ButterKnife.bind and ButterKnife.unbind in the fragment drive these two methods, so the list
 * here has to match the fragment's @Bind fields one for one.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

/**
 * The type parameter is tied to the fragment class, so each assignment below compiles against that
 * field's declared widget type. The fields therefore cannot be private, because this class writes
 * them directly.
 */
public class PatientInfoFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.PatientInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was handed to ButterKnife.bind; the fragment passes its inflated root view.
   * Every lookup is required: findRequiredView raises an error quoting the field text in its last
   * argument when the id is absent, so binding stops at the first missing view.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. In each pair of lines, findRequiredView locates the
    // view and castView converts it to the field's type; the cast fails when the layout holds a
    // different widget class.
    View view;
    view = finder.findRequiredView(source, R.id.patient_info_back_btn, "field 'patientInfoBackBtn'");
    target.patientInfoBackBtn = finder.castView(view, R.id.patient_info_back_btn, "field 'patientInfoBackBtn'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_tishi_1, "field 'huanzhexinxiTishi1'");
    target.huanzhexinxiTishi1 = finder.castView(view, R.id.huanzhexinxi_tishi_1, "field 'huanzhexinxiTishi1'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_tishi_2, "field 'huanzhexinxiTishi2'");
    target.huanzhexinxiTishi2 = finder.castView(view, R.id.huanzhexinxi_tishi_2, "field 'huanzhexinxiTishi2'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_tishi_3, "field 'huanzhexinxiTishi3'");
    target.huanzhexinxiTishi3 = finder.castView(view, R.id.huanzhexinxi_tishi_3, "field 'huanzhexinxiTishi3'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_name, "field 'huanzhexinxiName'");
    target.huanzhexinxiName = finder.castView(view, R.id.huanzhexinxi_name, "field 'huanzhexinxiName'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_name_linearlayout, "field 'huanzhexinxiNameLinearlayout'");
    target.huanzhexinxiNameLinearlayout = finder.castView(view, R.id.huanzhexinxi_name_linearlayout, "field 'huanzhexinxiNameLinearlayout'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_chushen_riqi, "field 'huanzhexinxiChushenRiqi'");
    target.huanzhexinxiChushenRiqi = finder.castView(view, R.id.huanzhexinxi_chushen_riqi, "field 'huanzhexinxiChushenRiqi'");
    view = finder.findRequiredView(source, R.id.huanzhexinxichushengnianyue_liearlayout, "field 'huanzhexinxichushengnianyueLiearlayout'");
    target.huanzhexinxichushengnianyueLiearlayout = finder.castView(view, R.id.huanzhexinxichushengnianyue_liearlayout, "field 'huanzhexinxichushengnianyueLiearlayout'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_radiogroup, "field 'huanzhexinxiRadiogroup'");
    target.huanzhexinxiRadiogroup = finder.castView(view, R.id.huanzhexinxi_radiogroup, "field 'huanzhexinxiRadiogroup'");
    // Here and in the next pair the id name and the field name differ. Only the id decides which
    // view is bound; the quoted field text appears only in error messages.
    view = finder.findRequiredView(source, R.id.huanzhexinxi_expandablelistview_shi, "field 'huanzhexinxiSpinnerChengShi'");
    target.huanzhexinxiSpinnerChengShi = finder.castView(view, R.id.huanzhexinxi_expandablelistview_shi, "field 'huanzhexinxiSpinnerChengShi'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_expandablelistview_qu, "field 'huanzhexinxiSpinnerChengQu'");
    target.huanzhexinxiSpinnerChengQu = finder.castView(view, R.id.huanzhexinxi_expandablelistview_qu, "field 'huanzhexinxiSpinnerChengQu'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_spinner, "field 'huanzhexinxiSpinner'");
    target.huanzhexinxiSpinner = finder.castView(view, R.id.huanzhexinxi_spinner, "field 'huanzhexinxiSpinner'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_tiaxieshoujihao, "field 'huanzhexinxiTiaxieshoujihao'");
    target.huanzhexinxiTiaxieshoujihao = finder.castView(view, R.id.huanzhexinxi_tiaxieshoujihao, "field 'huanzhexinxiTiaxieshoujihao'");
    view = finder.findRequiredView(source, R.id.huanzhexinxi_next, "field 'huanzhexinxiNext'");
    target.huanzhexinxiNext = finder.castView(view, R.id.huanzhexinxi_next, "field 'huanzhexinxiNext'");
  }

  /**
   * Clears every reference that bind stored, in the same order. After this the fragment holds no
   * views, and code running later sees null in these fields.
   */
  @Override
  public void unbind(T target) {
    target.patientInfoBackBtn = null;
    target.huanzhexinxiTishi1 = null;
    target.huanzhexinxiTishi2 = null;
    target.huanzhexinxiTishi3 = null;
    target.huanzhexinxiName = null;
    target.huanzhexinxiNameLinearlayout = null;
    target.huanzhexinxiChushenRiqi = null;
    target.huanzhexinxichushengnianyueLiearlayout = null;
    target.huanzhexinxiRadiogroup = null;
    target.huanzhexinxiSpinnerChengShi = null;
    target.huanzhexinxiSpinnerChengQu = null;
    target.huanzhexinxiSpinner = null;
    target.huanzhexinxiTiaxieshoujihao = null;
    target.huanzhexinxiNext = null;
  }
}
