/*
 * Looks up the three views the liquid-intake fragment binds, casts each into its field, and sends
 * the date selector's clicks to the fragment's onClick; unbind clears the same fields once the
 * view is gone.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class BaiTianJiLuYeTiSheQuFragment$$ViewBinder<T extends BaiTianJiLuYeTiSheQuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so the
    // layout ids and the fragment's fields must stay in step.
    view = finder.findRequiredView(source, R.id.baitian_yetisheru_riqi_xuanze, "field 'baitianYetisheruRiqiXuanze' and method 'onClick'");
    target.baitianYetisheruRiqiXuanze = finder.castView(view, R.id.baitian_yetisheru_riqi_xuanze, "field 'baitianYetisheruRiqiXuanze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.chart_yetisheru, "field 'chartYetisheru'");
    target.chartYetisheru = finder.castView(view, R.id.chart_yetisheru, "field 'chartYetisheru'");
    view = finder.findRequiredView(source, R.id.tetisheru_re, "field 'tetisheruRe'");
    target.tetisheruRe = finder.castView(view, R.id.tetisheru_re, "field 'tetisheruRe'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.baitianYetisheruRiqiXuanze = null;
    target.chartYetisheru = null;
    target.tetisheruRe = null;
  }
}
