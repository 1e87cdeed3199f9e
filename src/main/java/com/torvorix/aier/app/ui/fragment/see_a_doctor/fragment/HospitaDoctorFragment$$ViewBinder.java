/*
 * Puts a HospitaDoctorFragment's back button, list view and pull layout from the inflated view
 * into its fields, and sets them back to null on unbind.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class HospitaDoctorFragment$$ViewBinder<T extends HospitaDoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if this id is not in the layout; the text names the field
    // and method for that error.
    view = finder.findRequiredView(source, R.id.hospitadoctor_back_btn, "field 'hospitadoctorBackBtn' and method 'onClick'");
    target.hospitadoctorBackBtn = finder.castView(view, R.id.hospitadoctor_back_btn, "field 'hospitadoctorBackBtn'");
    // The DebouncingOnClickListener suppresses rapid repeat taps and forwards a back-button click
    // to the target's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hospitadoctor_listview, "field 'hospitadoctorListview'");
    target.hospitadoctorListview = finder.castView(view, R.id.hospitadoctor_listview, "field 'hospitadoctorListview'");
    view = finder.findRequiredView(source, R.id.hospitadoctor_pulllayout, "field 'hospitadoctorPulllayout'");
    target.hospitadoctorPulllayout = finder.castView(view, R.id.hospitadoctor_pulllayout, "field 'hospitadoctorPulllayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields after onDestroyView drops the fragment's references to the old views;
    // code that reads them later sees null.
    target.hospitadoctorBackBtn = null;
    target.hospitadoctorListview = null;
    target.hospitadoctorPulllayout = null;
  }
}
