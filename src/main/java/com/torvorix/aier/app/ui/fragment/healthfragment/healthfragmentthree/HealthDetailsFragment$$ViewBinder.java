/*
 * Binds HealthDetailsFragment's four views by id from the given source into its fields. It routes
 * clicks on the back and share buttons to the fragment's single onClick, which tells them apart by
 * view id. unbind clears all four fields so the fragment holds no references to destroyed views.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class HealthDetailsFragment$$ViewBinder<T extends HealthDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a renamed id shows up at bind time.
    view = (View) finder.findRequiredView(source, R.id.yiniaozhishi_back_btn, "field 'yiniaozhishiBackBtn' and method 'onClick'");
    target.yiniaozhishiBackBtn = (Button) finder.castView(view, R.id.yiniaozhishi_back_btn, "field 'yiniaozhishiBackBtn'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.jkkp_two_toptitle_tv, "field 'jkkpTwoToptitleTv'");
    target.jkkpTwoToptitleTv = (TextView) finder.castView(view, R.id.jkkp_two_toptitle_tv, "field 'jkkpTwoToptitleTv'");
    view = (View) finder.findRequiredView(source, R.id.jkkp_fenxiang, "field 'jkkpFenxiang' and method 'onClick'");
    target.jkkpFenxiang = (Button) finder.castView(view, R.id.jkkp_fenxiang, "field 'jkkpFenxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fenxiang_webview, "field 'fenxiangWebview'");
    target.fenxiangWebview = (WebView) finder.castView(view, R.id.fenxiang_webview, "field 'fenxiangWebview'");
  }

  /**
   * It must run when the view is torn down; afterwards any access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.yiniaozhishiBackBtn = null;
    target.jkkpTwoToptitleTv = null;
    target.jkkpFenxiang = null;
    target.fenxiangWebview = null;
  }
}
