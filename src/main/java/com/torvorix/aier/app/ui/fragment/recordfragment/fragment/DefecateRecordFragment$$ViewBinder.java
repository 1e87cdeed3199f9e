/*
 * Connects DefecateRecordFragment's annotated fields to the views in a given source and sets click
 * listeners that forward to the fragment; unbind clears those fields again. bind has to run on the
 * inflated layout, because each lookup is required and fails when its id is missing. The text
 * passed with each id names the field and methods for that failure message.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class DefecateRecordFragment$$ViewBinder<T extends DefecateRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The back button's listener calls both onClick overloads in turn; onClick(View) has no branch
    // for this id, so only the no-argument onClick acts on it.
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.dabian_jilu_back_btn), "field 'dabianJiluBackBtn', method 'onClick', and method 'onClick'");
    target.dabianJiluBackBtn = finder.castView(view,(com. torvorix.aier.app.R.id.dabian_jilu_back_btn),"field 'dabianJiluBackBtn'");
    // DebouncingOnClickListener drops clicks that come too soon after one it has just passed on,
    // so a quick double tap runs the handlers once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
        ;target.onClick();
      }
    });
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.dabian_leixing_zhanshi_tv), "field 'dabianLeixingZhanshiTv'");
    target.dabianLeixingZhanshiTv = finder.castView(view,(com. torvorix.aier.app.R.id.dabian_leixing_zhanshi_tv),"field 'dabianLeixingZhanshiTv'");
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.dabian_leixing_xuanze), "field 'dabianLeixingXuanze' and method 'onClick'");
    target.dabianLeixingXuanze = finder.castView(view,(com. torvorix.aier.app.R.id.dabian_leixing_xuanze),"field 'dabianLeixingXuanze'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.dabian_submit_bt), "field 'dabianSubmitBt' and method 'onClick'");
    target.dabianSubmitBt = finder.castView(view,(com. torvorix.aier.app.R.id.dabian_submit_bt),"field 'dabianSubmitBt'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, (com.torvorix.aier.app.R.id.dabian_listview), "field 'dabianListview'");
    target.dabianListview = finder.castView(view,(com. torvorix.aier.app.R.id.dabian_listview),"field 'dabianListview'");
  }

  /**
   * Nulls every bound field, so later code such as the load callback's check of dabianListview can
   * tell that the view is gone.
   */
  @Override public void unbind(T target){
    target.dabianJiluBackBtn = null;
    target.dabianLeixingZhanshiTv = null;
    target.dabianLeixingXuanze = null;
    target.dabianSubmitBt = null;
    target.dabianListview = null;
  }
}
