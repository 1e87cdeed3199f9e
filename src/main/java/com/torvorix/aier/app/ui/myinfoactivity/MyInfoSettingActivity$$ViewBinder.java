/*
 * Connects a MyInfoSettingActivity's views to its fields and click handlers. bind looks up each
 * view by id in source, casts it into the matching field of target, and gives four of the views a
 * listener that forwards clicks to target.onclick. unbind clears the five view fields so the
 * activity stops holding them. bind needs the views to exist in source already, so the layout must
 * be inflated before it runs. The description string passed with each lookup names the field or
 * method that needed the view, for use if the view is missing.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.widget.CircleImageView;
import com.torvorix.aier.app.widget.SettingItemTextView;

public class MyInfoSettingActivity$$ViewBinder<T extends MyInfoSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
    target.fragment_about_me_icon = finder.castView(view, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
    // The logout row is both stored in a field and given a click handler, so its lookup
    // description names both.
    view = finder.findRequiredView(source, R.id.fragment_myinfo_setting_logout, "field 'fragment_myinfo_setting_logout' and method 'onclick'");
    target.fragment_myinfo_setting_logout = finder.castView(view, R.id.fragment_myinfo_setting_logout, "field 'fragment_myinfo_setting_logout'");
    // A debouncing listener ignores a second click that arrives before it has re-enabled itself,
    // so a quick double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    // The avatar, nickname and password rows only get listeners and are kept in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fragment_myinfo_setting_avater, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_myinfo_setting_nickname, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_myinfo_setting_password, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.headerTextview = null;
    target.tv_nickname = null;
    target.fragment_about_me_icon = null;
    target.fragment_myinfo_setting_logout = null;
    target.rl_main = null;
  }
}
