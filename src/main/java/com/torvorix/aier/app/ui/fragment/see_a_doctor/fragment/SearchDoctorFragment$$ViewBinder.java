/*
 * Puts SearchDoctorFragment's list view and pull layout into its fields by id and nulls them on
 * unbind; no listener is attached to either view here.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class SearchDoctorFragment$$ViewBinder<T extends SearchDoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If either id is missing from the inflated layout, findRequiredView makes the bind fail.
    view = finder.findRequiredView(source, R.id.serarch_doctor_listview, "field 'serarchDoctorListview'");
    target.serarchDoctorListview = finder.castView(view, R.id.serarch_doctor_listview, "field 'serarchDoctorListview'");
    view = finder.findRequiredView(source, R.id.serarch_doctor_pulllayout, "field 'serarchDoctorPulllayout'");
    target.serarchDoctorPulllayout = finder.castView(view, R.id.serarch_doctor_pulllayout, "field 'serarchDoctorPulllayout'");
  }

  @Override public void unbind(T target) {
    target.serarchDoctorListview = null;
    target.serarchDoctorPulllayout = null;
  }
}
