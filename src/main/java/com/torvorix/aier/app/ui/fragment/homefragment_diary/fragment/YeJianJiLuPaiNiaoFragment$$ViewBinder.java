/*
 * Binds the fragment's seven view fields from its inflated layout and clears them again. bind
 * looks each view up by ID in source, casts it to the field's type and stores it on target; only
 * the month selector also gets a click listener, which calls target.onClick. unbind nulls the same
 * seven fields. The fragment triggers these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so the fields are usable only between those two calls.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianJiLuPaiNiaoFragment$$ViewBinder<T extends YeJianJiLuPaiNiaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the ID is absent from the layout, using the description string in
    // its message, so a layout change that drops a view breaks binding at once.
    view = finder.findRequiredView(source, R.id.yejianpainiaojilu_xuanze, "field 'yejianpainiaojiluXuanze' and method 'onClick'");
    target.yejianpainiaojiluXuanze = finder.castView(view, R.id.yejianpainiaojilu_xuanze, "field 'yejianpainiaojiluXuanze'");
    // The debouncing listener ignores further clicks until the main thread's next pass, so a quick
    // double tap opens the month popup once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The view local is reused for every lookup; only the selector view above received a listener.
    view = finder.findRequiredView(source, R.id.yejianpainiao_chart, "field 'yejianpainiaoChart'");
    target.yejianpainiaoChart = finder.castView(view, R.id.yejianpainiao_chart, "field 'yejianpainiaoChart'");
    view = finder.findRequiredView(source, R.id.yejianpainiao_inears, "field 'yejianpainiaoInears'");
    target.yejianpainiaoInears = finder.castView(view, R.id.yejianpainiao_inears, "field 'yejianpainiaoInears'");
    view = finder.findRequiredView(source, R.id.yjznlzdz, "field 'yjznlzdz'");
    target.yjznlzdz = finder.castView(view, R.id.yjznlzdz, "field 'yjznlzdz'");
    view = finder.findRequiredView(source, R.id.yjyjpgrl, "field 'yjyjpgrl'");
    target.yjyjpgrl = finder.castView(view, R.id.yjyjpgrl, "field 'yjyjpgrl'");
    view = finder.findRequiredView(source, R.id.yejian_zongniaoliangzuidazhi_cankaozhi, "field 'yejianZongniaoliangzuidazhiCankaozhi'");
    target.yejianZongniaoliangzuidazhiCankaozhi = finder.castView(view, R.id.yejian_zongniaoliangzuidazhi_cankaozhi, "field 'yejianZongniaoliangzuidazhiCankaozhi'");
    view = finder.findRequiredView(source, R.id.yejian_yujipangguangrongliang_nianling, "field 'yejianYujipangguangrongliangNianling'");
    target.yejianYujipangguangrongliangNianling = finder.castView(view, R.id.yejian_yujipangguangrongliang_nianling, "field 'yejianYujipangguangrongliangNianling'");
  }

  /**
   * Must null exactly the fields bind assigns, or the fragment keeps views alive after its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.yejianpainiaojiluXuanze = null;
    target.yejianpainiaoChart = null;
    target.yejianpainiaoInears = null;
    target.yjznlzdz = null;
    target.yjyjpgrl = null;
    target.yejianZongniaoliangzuidazhiCankaozhi = null;
    target.yejianYujipangguangrongliangNianling = null;
  }
}
