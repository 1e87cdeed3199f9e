/*
 * Binds the views of a TodayRecordFragment layout to its fields and clears them on unbind. bind
 * finds each required view by id and casts it into the matching field. Only the back button gets a
 * debouncing listener, which calls the fragment's no-argument onClick; the other seven views are
 * text targets filled later. unbind sets all eight fields to null, and the fragment's data
 * callback checks for that null.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class TodayRecordFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.TodayRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today_back_btn, "field 'todayBackBtn' and method 'onClick'");
    target.todayBackBtn = finder.castView(view, R.id.today_back_btn, "field 'todayBackBtn'");
    // Debouncing keeps a quick double tap from calling back twice and popping two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.today_times, "field 'todayTimes'");
    target.todayTimes = finder.castView(view, R.id.today_times, "field 'todayTimes'");
    view = finder.findRequiredView(source, R.id.day_qichuang, "field 'qichuang'");
    target.qichuang = finder.castView(view, R.id.day_qichuang, "field 'qichuang'");
    view = finder.findRequiredView(source, R.id.day_wanfan, "field 'wanfan'");
    target.wanfan = finder.castView(view, R.id.day_wanfan, "field 'wanfan'");
    view = finder.findRequiredView(source, R.id.day_yinshui, "field 'yinshui'");
    target.yinshui = finder.castView(view, R.id.day_yinshui, "field 'yinshui'");
    view = finder.findRequiredView(source, R.id.day_zong_n, "field 'zong_n'");
    target.zong_n = finder.castView(view, R.id.day_zong_n, "field 'zong_n'");
    view = finder.findRequiredView(source, R.id.day_max_n, "field 'max_n'");
    target.max_n = finder.castView(view, R.id.day_max_n, "field 'max_n'");
    view = finder.findRequiredView(source, R.id.day_yejian_n, "field 'yejian_n'");
    target.yejian_n = finder.castView(view, R.id.day_yejian_n, "field 'yejian_n'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, the fragment's fetch callback sees null fields and skips its updates.
    target.todayBackBtn = null;
    target.todayTimes = null;
    target.qichuang = null;
    target.wanfan = null;
    target.yinshui = null;
    target.zong_n = null;
    target.max_n = null;
    target.yejian_n = null;
  }
}
