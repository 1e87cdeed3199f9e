/*
 * Connects GetUpTimeFragment's eight annotated fields to views in a given source and sends clicks
 * on the back and submit buttons to onClick(View); unbind sets the same eight fields back to null.
 * Each lookup is required, so bind has to run on an inflated layout that holds every id. The text
 * passed with each id names the field in the error raised when that view is missing.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class GetUpTimeFragment$$ViewBinder<T extends GetUpTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Only this view and getup_submit get a listener, and onClick(View) tells them apart by id.
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.get_up_time_back_btn), "field 'getUpTimeBackBtn' and method 'onClick'");
    target.getUpTimeBackBtn = finder.castView(view,(com. torvorix.aier.app.R.id.get_up_time_back_btn),"field 'getUpTimeBackBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.getup_zaochen), "field 'getupZaochen'");
    target.getupZaochen = finder.castView(view,(com. torvorix.aier.app.R.id.getup_zaochen),"field 'getupZaochen'");
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.getup_time_tv1), "field 'getupTimeTv1'");
    target.getupTimeTv1 = finder.castView(view,(com. torvorix.aier.app.R.id.getup_time_tv1),"field 'getupTimeTv1'");
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.getup_time_tv2), "field 'getupTimeTv2'");
    target.getupTimeTv2 = finder.castView(view,(com. torvorix.aier.app.R.id.getup_time_tv2),"field 'getupTimeTv2'");
    // castView raises an error naming the field when the view is not of the field's type, so both
    // picker ids must hold CustomNumberPicker views.
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.get_up_time_number_pick_xiaoshi), "field 'getUpTimeNumberPickXiaoshi'");
    target.getUpTimeNumberPickXiaoshi = finder.castView(view,(com. torvorix.aier.app.R.id.get_up_time_number_pick_xiaoshi),"field 'getUpTimeNumberPickXiaoshi'");
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.get_up_time_number_pick_kedu), "field 'getUpTimeNumberPickKedu'");
    target.getUpTimeNumberPickKedu = finder.castView(view,(com. torvorix.aier.app.R.id.get_up_time_number_pick_kedu),"field 'getUpTimeNumberPickKedu'");
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.getup_submit), "field 'getupSubmit' and method 'onClick'");
    target.getupSubmit = finder.castView(view,(com. torvorix.aier.app.R.id.getup_submit),"field 'getupSubmit'");
    // Debouncing drops a second quick tap, so one press does not submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.type_title), "field 'typeTitle'");
    target.typeTitle = finder.castView(view,(com. torvorix.aier.app.R.id.type_title),"field 'typeTitle'");
  }

  /**
   * Nulls the fields once the view is destroyed, so the fragment no longer holds its views.
   */
  @Override public void unbind(T target){
    target.getUpTimeBackBtn = null;
    target.getupZaochen = null;
    target.getupTimeTv1 = null;
    target.getupTimeTv2 = null;
    target.getUpTimeNumberPickXiaoshi = null;
    target.getUpTimeNumberPickKedu = null;
    target.getupSubmit = null;
    target.typeTitle = null;
  }
}
