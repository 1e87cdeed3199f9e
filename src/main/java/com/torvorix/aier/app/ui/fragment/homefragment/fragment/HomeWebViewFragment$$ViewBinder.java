/*
 * Binds HomeWebViewFragment's header back button, title text, web view and fexiangTv from an
 * inflated view, and sends debounced clicks on the back button and fexiangTv to the same
 * onClick(View), which tells them apart by view id.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class HomeWebViewFragment$$ViewBinder<T extends HomeWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn' and method 'onClick'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being posted, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.fexiang_tv, "field 'fexiangTv' and method 'onClick'");
    target.fexiangTv = finder.castView(view, R.id.fexiang_tv, "field 'fexiangTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the four fields only; the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.headerBackBtn = null;
    target.headerTextview = null;
    target.webview = null;
    target.fexiangTv = null;
  }
}
