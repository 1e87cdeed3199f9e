/*
 * Attaches the fragment's two bound fields to views in its layout. bind looks up the month
 * selector and the chart by id, stores both on the target, and sends debounced clicks on the
 * selector to target.onClick. unbind sets both fields back to null.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.torvorix.aier.app.R;

public class YeJianShuiJiaoJiLuFragment$$ViewBinder<T extends YeJianShuiJiaoJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so both views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.shuijiaoshijian_riqixuanze, "field 'shuijiaoshijianRiqixuanze' and method 'onClick'");
    target.shuijiaoshijianRiqixuanze = finder.castView(view, R.id.shuijiaoshijian_riqixuanze, "field 'shuijiaoshijianRiqixuanze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.yj_shuijiaoshijian_chart, "field 'yjShuijiaoshijianChart'");
    target.yjShuijiaoshijianChart = finder.castView(view, R.id.yj_shuijiaoshijian_chart, "field 'yjShuijiaoshijianChart'");
  }

  @Override
  public void unbind(T target) {
    target.shuijiaoshijianRiqixuanze = null;
    target.yjShuijiaoshijianChart = null;
  }
}
