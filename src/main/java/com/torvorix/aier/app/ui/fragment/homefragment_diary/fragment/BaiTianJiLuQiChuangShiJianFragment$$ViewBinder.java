/*
 * Attaches the fragment's two views from its layout and detaches them again. bind looks up each
 * required view by id and casts it into the target field. It also routes the date picker's clicks
 * to onClick through a debouncing listener. unbind nulls both fields.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class BaiTianJiLuQiChuangShiJianFragment$$ViewBinder<T extends BaiTianJiLuQiChuangShiJianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.baitian_jiluqichuangshijian_riqixuanze, "field 'baitianJiluqichuangshijianRiqixuanze' and method 'onClick'");
    target.baitianJiluqichuangshijianRiqixuanze = finder.castView(view, R.id.baitian_jiluqichuangshijian_riqixuanze, "field 'baitianJiluqichuangshijianRiqixuanze'");
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_qichuangshijinan_chart, "field 'btQichuangshijinanChart'");
    target.btQichuangshijinanChart = finder.castView(view, R.id.bt_qichuangshijinan_chart, "field 'btQichuangshijinanChart'");
  }

  @Override
  public void unbind(T target) {
    // The chart field becomes null after this call, and setQiChuangShiJian and the handler check
    // for that null before touching the chart.
    target.baitianJiluqichuangshijianRiqixuanze = null;
    target.btQichuangshijinanChart = null;
  }
}
