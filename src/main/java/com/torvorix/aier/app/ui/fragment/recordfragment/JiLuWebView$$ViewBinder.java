/*
 * Connects the JiLuWebView fragment to its four views. Each view is looked up by id in the layout,
 * cast to the field's type and stored on the target. The back and share buttons send their clicks
 * to target.onClick. bind must run before any of these fields are used, and unbind clears them
 * afterwards.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class JiLuWebView$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.JiLuWebView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with this id, so a
    // renamed id shows up as soon as the fragment binds.
    view = finder.findRequiredView(source, R.id.jilu_chakanzhidao_back_btn, "field 'jiluChakanzhidaoBackBtn' and method 'onClick'");
    target.jiluChakanzhidaoBackBtn = finder.castView(view, R.id.jilu_chakanzhidao_back_btn, "field 'jiluChakanzhidaoBackBtn'");
    // The debouncing listener ignores clicks that arrive in quick succession, so the handler runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jilu_chakanzhidao_toptitle_tv, "field 'jiluChakanzhidaoToptitleTv'");
    target.jiluChakanzhidaoToptitleTv = finder.castView(view, R.id.jilu_chakanzhidao_toptitle_tv, "field 'jiluChakanzhidaoToptitleTv'");
    view = finder.findRequiredView(source, R.id.jilu_fenxiang, "field 'jiluFenxiang' and method 'onClick'");
    target.jiluFenxiang = finder.castView(view, R.id.jilu_fenxiang, "field 'jiluFenxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jilu_webview, "field 'jiluWebview'");
    target.jiluWebview = finder.castView(view, R.id.jilu_webview, "field 'jiluWebview'");
  }

  @Override
  public void unbind(T target) {
    target.jiluChakanzhidaoBackBtn = null;
    target.jiluChakanzhidaoToptitleTv = null;
    target.jiluFenxiang = null;
    target.jiluWebview = null;
  }
}
