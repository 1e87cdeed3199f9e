/*
 * Binds SearchHospitalFragment's list view and pull layout to its fields by id, and clears them
 * again. bind looks each view up in source and casts it to the field's type. unbind sets both
 * fields to null.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class SearchHospitalFragment$$ViewBinder<T extends SearchHospitalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException naming the field when the layout has no
    // view with this id, so a layout change fails at bind time.
    view = finder.findRequiredView(source, R.id.serarch_hospital_listview, "field 'serarchHospitalListview'");
    target.serarchHospitalListview = finder.castView(view, R.id.serarch_hospital_listview, "field 'serarchHospitalListview'");
    view = finder.findRequiredView(source, R.id.serarch_hospital_pulllayout, "field 'serarchHospitalPulllayout'");
    target.serarchHospitalPulllayout = finder.castView(view, R.id.serarch_hospital_pulllayout, "field 'serarchHospitalPulllayout'");
  }

  /**
   * After unbind both fields are null, which SearchHospitalFragment checks before touching its
   * pull layout.
   */
  @Override public void unbind(T target) {
    target.serarchHospitalListview = null;
    target.serarchHospitalPulllayout = null;
  }
}
