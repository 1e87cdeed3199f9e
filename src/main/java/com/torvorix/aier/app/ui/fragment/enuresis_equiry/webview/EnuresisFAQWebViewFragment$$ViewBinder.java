/*
 * Wires the FAQ web view fragment's widgets to the views in a layout and clears them again. bind
 * looks up four required views by id and stores each, cast to its field type, on the target. It
 * gives the back button and the share text view a click listener that forwards to the target's
 * onClick. unbind drops those references.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class EnuresisFAQWebViewFragment$$ViewBinder<T extends EnuresisFAQWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused, so each listener must be attached right after its own
    // lookup and before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn' and method 'onClick'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    // The debouncing listener drops clicks that arrive too quickly after one already being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.fexiang_tv, "field 'fexiangTv' and method 'onClick'");
    target.fexiangTv = finder.castView(view, R.id.fexiang_tv, "field 'fexiangTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.faqs_webview, "field 'faqsWebview'");
    target.faqsWebview = finder.castView(view, R.id.faqs_webview, "field 'faqsWebview'");
  }

  /**
   * Nulls every bound field, so the fragment must not touch these widgets after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.headerBackBtn = null;
    target.headerTextview = null;
    target.fexiangTv = null;
    target.faqsWebview = null;
  }
}
