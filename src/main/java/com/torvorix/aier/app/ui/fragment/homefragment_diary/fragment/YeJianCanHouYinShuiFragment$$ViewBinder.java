/*
 * Binds the three view fields of YeJianCanHouYinShuiFragment to views found by id in its inflated
 * layout, and sends clicks on the date selector and the relative layout to the fragment's onClick.
 * bind runs from ButterKnife.bind in onCreateView, and unbind, reached through ButterKnife.unbind
 * in onDestroyView, nulls the same three fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianCanHouYinShuiFragment$$ViewBinder<T extends YeJianCanHouYinShuiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the layout lacks this id, so a renamed id breaks
    // binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.wancanhouyinshi_riqixuanze, "field 'wancanhouyinshiRiqixuanze' and method 'onClick'");
    target.wancanhouyinshiRiqixuanze = finder.castView(view, R.id.wancanhouyinshi_riqixuanze, "field 'wancanhouyinshiRiqixuanze'");
    // The debouncing listener ignores a click that follows another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart only gets a field and no click listener.
    view = finder.findRequiredView(source, R.id.cahouyinshui_chart, "field 'cahouyinshuiChart'");
    target.cahouyinshuiChart = finder.castView(view, R.id.cahouyinshui_chart, "field 'cahouyinshuiChart'");
    view = finder.findRequiredView(source, R.id.cahouyinshui_re, "field 'cahouyinshuiRe' and method 'onClick'");
    target.cahouyinshuiRe = finder.castView(view, R.id.cahouyinshui_re, "field 'cahouyinshuiRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.wancanhouyinshiRiqixuanze = null;
    target.cahouyinshuiChart = null;
    target.cahouyinshuiRe = null;
  }
}
