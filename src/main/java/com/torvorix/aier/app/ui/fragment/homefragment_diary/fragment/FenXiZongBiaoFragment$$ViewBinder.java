/*
 * Binds the summary fragment's back button, horizontal list and root layout, and routes clicks
 * from both the button and the root layout to the same onClick(View), which tells them apart by
 * the clicked view's id.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class FenXiZongBiaoFragment$$ViewBinder<T extends FenXiZongBiaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fenxizongbiao_back_btn, "field 'fenxizongbiaoBackBtn' and method 'onClick'");
    target.fenxizongbiaoBackBtn = finder.castView(view, R.id.fenxizongbiao_back_btn, "field 'fenxizongbiaoBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list gets no listener; only fields that are paired with a method in their description
    // receive one.
    view = finder.findRequiredView(source, R.id.h_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.h_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fenxizongbiao_genbuju, "field 'fenxizongbiaoGenbuju' and method 'onClick'");
    target.fenxizongbiaoGenbuju = finder.castView(view, R.id.fenxizongbiao_genbuju, "field 'fenxizongbiaoGenbuju'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields releases the fragment's hold on the views, while the click listeners stay
   * set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.fenxizongbiaoBackBtn = null;
    target.listView = null;
    target.fenxizongbiaoGenbuju = null;
  }
}
