/*
 * Binds the views of a DoctorDetailFragment's layout to the fragment's fields and sends three
 * clicks to its onClick. bind looks up each view by resource id in source, casts it to the field's
 * type and stores it. The back button and the two linear layouts also get a debouncing click
 * listener. unbind sets the same eleven fields to null. DoctorDetailFragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class DoctorDetailFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.DoctorDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. findRequiredView fails when an id is missing from the
    // layout, and its error uses the quoted description to name the field and method that needed
    // that view.
    View view;
    view = finder.findRequiredView(source, R.id.doctor_detail_back_btn, "field 'doctorDetailBackBtn' and method 'onClick'");
    // castView checks the found view against the field's declared type, here Button, and reports a
    // mismatch with the same description.
    target.doctorDetailBackBtn = finder.castView(view, R.id.doctor_detail_back_btn, "field 'doctorDetailBackBtn'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a fast
    // double tap runs onClick once. All three listeners pass the clicked view to the one onClick,
    // which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next eight views are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.doctordetailsimpledraweeView_touxiang, "field 'doctordetailsimpledraweeViewTouxiang'");
    target.doctordetailsimpledraweeViewTouxiang = finder.castView(view, R.id.doctordetailsimpledraweeView_touxiang, "field 'doctordetailsimpledraweeViewTouxiang'");
    view = finder.findRequiredView(source, R.id.doctor_detail_name, "field 'doctorDetailName'");
    target.doctorDetailName = finder.castView(view, R.id.doctor_detail_name, "field 'doctorDetailName'");
    view = finder.findRequiredView(source, R.id.doctor_detail_depiaoshu, "field 'doctorDetailDepiaoshu'");
    target.doctorDetailDepiaoshu = finder.castView(view, R.id.doctor_detail_depiaoshu, "field 'doctorDetailDepiaoshu'");
    view = finder.findRequiredView(source, R.id.doctor_detail_jianjie_tv, "field 'doctorDetailJianjieTv'");
    target.doctorDetailJianjieTv = finder.castView(view, R.id.doctor_detail_jianjie_tv, "field 'doctorDetailJianjieTv'");
    view = finder.findRequiredView(source, R.id.doctor_detail_zhiyedidian_yiyuan, "field 'doctorDetailZhiyedidianYiyuan'");
    target.doctorDetailZhiyedidianYiyuan = finder.castView(view, R.id.doctor_detail_zhiyedidian_yiyuan, "field 'doctorDetailZhiyedidianYiyuan'");
    view = finder.findRequiredView(source, R.id.doctor_datail_keshi, "field 'doctorDatailKeshi'");
    target.doctorDatailKeshi = finder.castView(view, R.id.doctor_datail_keshi, "field 'doctorDatailKeshi'");
    view = finder.findRequiredView(source, R.id.doctor_detail_yiyuan_dizhi, "field 'doctorDetailYiyuanDizhi'");
    target.doctorDetailYiyuanDizhi = finder.castView(view, R.id.doctor_detail_yiyuan_dizhi, "field 'doctorDetailYiyuanDizhi'");
    view = finder.findRequiredView(source, R.id.doctor_detail_gridview, "field 'doctorDetailGridview'");
    target.doctorDetailGridview = finder.castView(view, R.id.doctor_detail_gridview, "field 'doctorDetailGridview'");
    // This follows the same pattern as the back button: the field is set, and clicks reach onClick
    // with this layout as the view.
    view = finder.findRequiredView(source, R.id.baodaoguahao_linearlayout, "field 'baodaoguahaoLinearlayout' and method 'onClick'");
    target.baodaoguahaoLinearlayout = finder.castView(view, R.id.baodaoguahao_linearlayout, "field 'baodaoguahaoLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.touyipiao_linearlayout, "field 'touyipiaoLinearlayout' and method 'onClick'");
    target.touyipiaoLinearlayout = finder.castView(view, R.id.touyipiao_linearlayout, "field 'touyipiaoLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, including the three that have listeners. The listeners
    // themselves stay attached to their views.
    target.doctorDetailBackBtn = null;
    target.doctordetailsimpledraweeViewTouxiang = null;
    target.doctorDetailName = null;
    target.doctorDetailDepiaoshu = null;
    target.doctorDetailJianjieTv = null;
    target.doctorDetailZhiyedidianYiyuan = null;
    target.doctorDatailKeshi = null;
    target.doctorDetailYiyuanDizhi = null;
    target.doctorDetailGridview = null;
    target.baodaoguahaoLinearlayout = null;
    target.touyipiaoLinearlayout = null;
  }
}
