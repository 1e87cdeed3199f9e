/*
 * Looks up the five views that the fragment's layout must provide and casts each into the matching
 * field of the target fragment. The date-selector text view and one linear layout are also wired
 * to forward clicks to the target's onClick. Unbind clears the same five fields, so they read as
 * null until bind runs again.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianJiaoXingFenXiJiLuFragment$$ViewBinder<T extends YeJianJiaoXingFenXiJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted text names the
    // field and method in that error, so a layout lacking the view fails at bind time rather than
    // on first use.
    view = finder.findRequiredView(source, R.id.yejianjilu_jiaoxing_rixuanze, "field 'yejianjiluJiaoxingRixuanze' and method 'onClick'");
    target.yejianjiluJiaoxingRixuanze = finder.castView(view, R.id.yejianjilu_jiaoxing_rixuanze, "field 'yejianjiluJiaoxingRixuanze'");
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yejian_jiaoxingjilu_linear, "field 'yejianJiaoxingjiluLinear'");
    target.yejianJiaoxingjiluLinear = finder.castView(view, R.id.yejian_jiaoxingjilu_linear, "field 'yejianJiaoxingjiluLinear'");
    view = finder.findRequiredView(source, R.id.yejianjiaoxing_inears, "field 'yejianjiaoxingInears' and method 'onClick'");
    target.yejianjiaoxingInears = finder.castView(view, R.id.yejianjiaoxing_inears, "field 'yejianjiaoxingInears'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoxingcishu, "field 'jiaoxingcishu'");
    target.jiaoxingcishu = finder.castView(view, R.id.jiaoxingcishu, "field 'jiaoxingcishu'");
    view = finder.findRequiredView(source, R.id.qingxingcishu, "field 'qingxingcishu'");
    target.qingxingcishu = finder.castView(view, R.id.qingxingcishu, "field 'qingxingcishu'");
  }

  @Override
  public void unbind(T target) {
    target.yejianjiluJiaoxingRixuanze = null;
    target.yejianJiaoxingjiluLinear = null;
    target.yejianjiaoxingInears = null;
    target.jiaoxingcishu = null;
    target.qingxingcishu = null;
  }
}
