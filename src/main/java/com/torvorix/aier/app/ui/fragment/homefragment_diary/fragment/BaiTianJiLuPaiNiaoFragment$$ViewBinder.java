/*
 * Generated ButterKnife binder that finds each view the fragment's layout declares and stores it
 * in the fragment's package-visible fields, then clears those fields again. `bind` runs once per
 * inflated view: it looks up nine views by resource id, casts each to its field's type, and hooks
 * the date selector's click to the fragment's `onClick`. `unbind` is the counterpart called when
 * the view is torn down, so no field keeps a destroyed view alive.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.torvorix.aier.app.R;

public class BaiTianJiLuPaiNiaoFragment$$ViewBinder<T extends BaiTianJiLuPaiNiaoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each `findRequiredView` call fails, naming the quoted field in its message, when the id is
   * absent from `source`. `castView` then converts the view to the declared field type, so a
   * layout whose view has a different class breaks here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btjl_painiao_linears, "field 'btjlPainiaoLinears'");
    target.btjlPainiaoLinears = finder.castView(view, R.id.btjl_painiao_linears, "field 'btjlPainiaoLinears'");
    view = finder.findRequiredView(source, R.id.btjl_zdpnl_1, "field 'btjlZdpnl1'");
    target.btjlZdpnl1 = finder.castView(view, R.id.btjl_zdpnl_1, "field 'btjlZdpnl1'");
    view = finder.findRequiredView(source, R.id.btjl_cn_1, "field 'btjlCn1'");
    target.btjlCn1 = finder.castView(view, R.id.btjl_cn_1, "field 'btjlCn1'");
    view = finder.findRequiredView(source, R.id.btjl_yjpgrl_1, "field 'btjlYjpgrl1'");
    target.btjlYjpgrl1 = finder.castView(view, R.id.btjl_yjpgrl_1, "field 'btjlYjpgrl1'");
    view = finder.findRequiredView(source, R.id.baitian_rijianzuidapainiaoliang_tv, "field 'baitianRijianzuidapainiaoliangTv'");
    target.baitianRijianzuidapainiaoliangTv = finder.castView(view, R.id.baitian_rijianzuidapainiaoliang_tv, "field 'baitianRijianzuidapainiaoliangTv'");
    view = finder.findRequiredView(source, R.id.baitian_chengnian_cankaonianling, "field 'baitianChengnianCankaonianling'");
    target.baitianChengnianCankaonianling = finder.castView(view, R.id.baitian_chengnian_cankaonianling, "field 'baitianChengnianCankaonianling'");
    view = finder.findRequiredView(source, R.id.baitian_yujipangguangrongliang_tv, "field 'baitianYujipangguangrongliangTv'");
    target.baitianYujipangguangrongliangTv = finder.castView(view, R.id.baitian_yujipangguangrongliang_tv, "field 'baitianYujipangguangrongliangTv'");
    // The date selector is both stored and made clickable. The `DebouncingOnClickListener` base
    // drops rapid repeat taps, so `onClick` opens at most one month popup per tap burst.
    view = finder.findRequiredView(source, R.id.baitian_painiao_riqi_xuanze, "field 'baitianPainiaoRiqiXuanze' and method 'onClick'");
    target.baitianPainiaoRiqiXuanze = finder.castView(view, R.id.baitian_painiao_riqi_xuanze, "field 'baitianPainiaoRiqiXuanze'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.chart_1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart_1, "field 'mChart'");
  }

  /**
   * All nine bound fields are set back to null. The fragment's `setBaiTianPaiNiao` treats a null
   * layout field as a view that is gone. The click listener stays on the old view object.
   */
  @Override public void unbind(T target) {
    target.btjlPainiaoLinears = null;
    target.btjlZdpnl1 = null;
    target.btjlCn1 = null;
    target.btjlYjpgrl1 = null;
    target.baitianRijianzuidapainiaoliangTv = null;
    target.baitianChengnianCankaonianling = null;
    target.baitianYujipangguangrongliangTv = null;
    target.baitianPainiaoRiqiXuanze = null;
    target.mChart = null;
  }
}
