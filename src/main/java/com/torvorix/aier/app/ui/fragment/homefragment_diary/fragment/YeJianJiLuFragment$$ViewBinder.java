/*
 * Binds the tab bar and the non-scrolling pager of YeJianJiLuFragment by id through
 * findRequiredView, which fails if either id is missing. unbind nulls both fields when the
 * fragment's view is destroyed.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class YeJianJiLuFragment$$ViewBinder<T extends YeJianJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yejianjilu_tabs, "field 'yejianjiluTabs'");
    target.yejianjiluTabs = finder.castView(view, R.id.yejianjilu_tabs, "field 'yejianjiluTabs'");
    view = finder.findRequiredView(source, R.id.yejianjilufenxi_viewpage, "field 'yejianjilufenxiViewpage'");
    target.yejianjilufenxiViewpage = finder.castView(view, R.id.yejianjilufenxi_viewpage, "field 'yejianjilufenxiViewpage'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.yejianjiluTabs = null;
    target.yejianjilufenxiViewpage = null;
  }
}
