/*
 * Connects the search result row holder to its views. bind looks up each of five view ids in the
 * source, casts it to the field's type and stores it in the matching holder field. unbind sets the
 * same five fields back to null. The quoted field names appear in the failure message when a
 * required view is missing or cannot be cast.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class SearchDoctorAdapter$ViewHolders$$ViewBinder<T extends SearchDoctorAdapter.ViewHolders>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The source must contain all five ids. findRequiredView fails on the first one that is absent,
   * and any fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sear_doctor_list_simpleDraweeView, "field 'searDoctorListSimpleDraweeView'");
    target.searDoctorListSimpleDraweeView = finder.castView(view, R.id.sear_doctor_list_simpleDraweeView, "field 'searDoctorListSimpleDraweeView'");
    view = finder.findRequiredView(source, R.id.search_doctor_name, "field 'searchDoctorName'");
    target.searchDoctorName = finder.castView(view, R.id.search_doctor_name, "field 'searchDoctorName'");
    view = finder.findRequiredView(source, R.id.search_doctor_zhicheng, "field 'searchDoctorZhicheng'");
    target.searchDoctorZhicheng = finder.castView(view, R.id.search_doctor_zhicheng, "field 'searchDoctorZhicheng'");
    view = finder.findRequiredView(source, R.id.search_doctor_yiyuan_name, "field 'searchDoctorYiyuanName'");
    target.searchDoctorYiyuanName = finder.castView(view, R.id.search_doctor_yiyuan_name, "field 'searchDoctorYiyuanName'");
    view = finder.findRequiredView(source, R.id.search_doctor_keshi, "field 'searchDoctorKeshi'");
    target.searchDoctorKeshi = finder.castView(view, R.id.search_doctor_keshi, "field 'searchDoctorKeshi'");
  }

  /**
   * Clearing the fields means the holder no longer refers to any view.
   */
  @Override public void unbind(T target) {
    target.searDoctorListSimpleDraweeView = null;
    target.searchDoctorName = null;
    target.searchDoctorZhicheng = null;
    target.searchDoctorYiyuanName = null;
    target.searchDoctorKeshi = null;
  }
}
