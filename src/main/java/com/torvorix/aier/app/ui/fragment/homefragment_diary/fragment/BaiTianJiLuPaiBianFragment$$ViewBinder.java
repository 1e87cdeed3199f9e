/*
 * Binds the fragment's date selector, its calendar container and its root layout to the matching
 * fields by view id, and sends debounced taps on the date selector to target.onClick(). unbind
 * clears the same three fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class BaiTianJiLuPaiBianFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuPaiBianFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source, then cast and assigned. findRequiredView throws if the id is
   * absent, so the layout must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baitian_paibian_riqi_xuanze, "field 'baitianPaibianRiqiXuanze' and method 'onClick'");
    target.baitianPaibianRiqiXuanze = finder.castView(view, R.id.baitian_paibian_riqi_xuanze, "field 'baitianPaibianRiqiXuanze'");
    // ButterKnife's debouncing listener drops repeat taps until the main thread has had a pass, so
    // one quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.baitianjilu_paibian_linear, "field 'baitianjiluPaibianLinear'");
    target.baitianjiluPaibianLinear = finder.castView(view, R.id.baitianjilu_paibian_linear, "field 'baitianjiluPaibianLinear'");
    view = finder.findRequiredView(source, R.id.bian_relative, "field 'bianRelative'");
    target.bianRelative = finder.castView(view, R.id.bian_relative, "field 'bianRelative'");
  }

  /**
   * The fragment's handler treats a null baitianjiluPaibianLinear as the sign that the view is
   * gone.
   */
  @Override public void unbind(T target) {
    target.baitianPaibianRiqiXuanze = null;
    target.baitianjiluPaibianLinear = null;
    target.bianRelative = null;
  }
}
