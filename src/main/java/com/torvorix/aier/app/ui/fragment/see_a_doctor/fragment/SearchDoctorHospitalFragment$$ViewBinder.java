/*
 * Puts SearchDoctorHospitalFragment's back button, search field, search icon, tab strip and pager
 * into its fields, and nulls all five on unbind. The back button and the search icon share one
 * method, onClick(View), which tells them apart by the clicked view's id.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class SearchDoctorHospitalFragment$$ViewBinder<T extends SearchDoctorHospitalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_doctor_hospital_back_btn, "field 'searchDoctorHospitalBackBtn' and method 'onClick'");
    target.searchDoctorHospitalBackBtn = finder.castView(view, R.id.search_doctor_hospital_back_btn, "field 'searchDoctorHospitalBackBtn'");
    // The clicked view is passed on as p0, so onClick can switch on its id; the listener also
    // suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_edittv, "field 'searchEdittv'");
    target.searchEdittv = finder.castView(view, R.id.search_edittv, "field 'searchEdittv'");
    view = finder.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = finder.castView(view, R.id.search_icon, "field 'searchIcon'");
    // This is the same method as for the back button; a click on the icon reaches onClick with
    // this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and the pager are only stored here, and the fragment connects them itself.
    view = finder.findRequiredView(source, R.id.search_doctor_hospitaltabs, "field 'searchDoctorHospitaltabs'");
    target.searchDoctorHospitaltabs = finder.castView(view, R.id.search_doctor_hospitaltabs, "field 'searchDoctorHospitaltabs'");
    view = finder.findRequiredView(source, R.id.search_doctor_hospital_pager, "field 'searchDoctorHospitalPager'");
    target.searchDoctorHospitalPager = finder.castView(view, R.id.search_doctor_hospital_pager, "field 'searchDoctorHospitalPager'");
  }

  /**
   * Clearing every field lets the old view hierarchy be released after onDestroyView.
   */
  @Override public void unbind(T target) {
    target.searchDoctorHospitalBackBtn = null;
    target.searchEdittv = null;
    target.searchIcon = null;
    target.searchDoctorHospitaltabs = null;
    target.searchDoctorHospitalPager = null;
  }
}
