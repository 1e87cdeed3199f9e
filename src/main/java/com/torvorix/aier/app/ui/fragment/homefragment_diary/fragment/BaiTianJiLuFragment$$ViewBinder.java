/*
 * Binds and releases BaiTianJiLuFragment's two views: bind looks each one up by id in the source
 * view, casts it and stores it on the fragment, and unbind nulls both fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.widget.NoScrollViewPager;

public class BaiTianJiLuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field description when the layout lacks
    // the id, so the layout and both ids must stay in step.
    view = finder.findRequiredView(source, R.id.baitianjilu_tabs, "field 'baitianjiluTabs'");
    target.baitianjiluTabs = (TabLayout) finder.castView(view, R.id.baitianjilu_tabs, "field 'baitianjiluTabs'");
    view = finder.findRequiredView(source, R.id.bpaitianjilu_ager, "field 'bpaitianjiluAger'");
    target.bpaitianjiluAger = (NoScrollViewPager) finder.castView(view, R.id.bpaitianjilu_ager, "field 'bpaitianjiluAger'");
  }

  @Override public void unbind(T target) {
    target.baitianjiluTabs = null;
    target.bpaitianjiluAger = null;
  }
}
