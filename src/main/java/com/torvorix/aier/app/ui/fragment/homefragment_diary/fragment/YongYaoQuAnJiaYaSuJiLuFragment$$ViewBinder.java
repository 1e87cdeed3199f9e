/*
 * Connects the fragment's two bound fields to views in its inflated layout and clears them again.
 * bind looks up both views by id, failing if either is absent, and sends clicks on the date
 * selector to the fragment's onClick; unbind nulls both fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import com.torvorix.aier.app.R;

public class YongYaoQuAnJiaYaSuJiLuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoQuAnJiaYaSuJiLuFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yongyao_quanjiayasu_riqixuanze, "field 'yongyaoQuanjiayasuRiqixuanze' and method 'onClick'");
    target.yongyaoQuanjiayasuRiqixuanze = finder.castView(view, R.id.yongyao_quanjiayasu_riqixuanze, "field 'yongyaoQuanjiayasuRiqixuanze'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yongyao_quanjiayasu_chart, "field 'yongyaoQuanjiayasuChart'");
    target.yongyaoQuanjiayasuChart = finder.castView(view, R.id.yongyao_quanjiayasu_chart, "field 'yongyaoQuanjiayasuChart'");
  }

  /**
   * Nulling the fields lets the fragment's callbacks detect a destroyed view by checking for a
   * null chart.
   */
  @Override public void unbind(T target) {
    target.yongyaoQuanjiayasuRiqixuanze = null;
    target.yongyaoQuanjiayasuChart = null;
  }
}
