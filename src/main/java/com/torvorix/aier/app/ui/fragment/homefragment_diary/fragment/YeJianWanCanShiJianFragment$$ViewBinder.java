/*
 * Connects the fragment's three view fields to the views in its inflated layout and sends clicks
 * on two of them to the fragment's onClick. bind looks up each id, casts the view to the field's
 * type and stores it, adding a click listener where a click method is declared. unbind clears the
 * same three fields, so bind must run before the fields are used.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.torvorix.aier.app.R;

public class YeJianWanCanShiJianFragment$$ViewBinder<T extends YeJianWanCanShiJianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on the spot if the id is not in the layout, and the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.yj_wancanshijian_riqixuanze, "field 'yjWancanshijianRiqixuanze' and method 'onClick'");
    target.yjWancanshijianRiqixuanze = finder.castView(view, R.id.yj_wancanshijian_riqixuanze, "field 'yjWancanshijianRiqixuanze'");
    // The debouncing listener collapses rapid repeat taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yj_wancanshijian_chart, "field 'yjWancanshijianChart'");
    target.yjWancanshijianChart = finder.castView(view, R.id.yj_wancanshijian_chart, "field 'yjWancanshijianChart'");
    view = finder.findRequiredView(source, R.id.yejianwancanshijian, "field 'yejianwancanshijian' and method 'onClick'");
    target.yejianwancanshijian = finder.castView(view, R.id.yejianwancanshijian, "field 'yejianwancanshijian'");
    // Both listeners forward to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in onDestroyView calls this, and the nulled chart field is what the
    // fragment's null checks treat as a destroyed view.
    target.yjWancanshijianRiqixuanze = null;
    target.yjWancanshijianChart = null;
    target.yejianwancanshijian = null;
  }
}
