/*
 * Connects the views of RecordFragment's layout to its fields. bind looks up eight views by id in
 * source and casts each into the matching field. For the two arrows and the today-record text,
 * bind also sets a click listener that forwards the tap to target.onClick. unbind clears the same
 * eight fields.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.astuetz.PagerSlidingTabStrip;
import com.torvorix.aier.app.R;

public class RecordFragment$$ViewBinder<T extends RecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every one of these ids must exist before binding can finish.
    view = finder.findRequiredView(source, R.id.record_left, "field 'recordLeft' and method 'onClick'");
    target.recordLeft = finder.castView(view, R.id.record_left, "field 'recordLeft'");
    // The debouncing listener ignores further taps, on this or any other debounced view, until the
    // current tap has been handled. Quick double taps on an arrow therefore move the calendar by
    // one month, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_right, "field 'recordRight' and method 'onClick'");
    target.recordRight = finder.castView(view, R.id.record_right, "field 'recordRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jin_ri_ji_lu, "field 'jinRiJiLu' and method 'onClick'");
    target.jinRiJiLu = finder.castView(view, R.id.jin_ri_ji_lu, "field 'jinRiJiLu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_tabs, "field 'recordTabs'");
    target.recordTabs = finder.castView(view, R.id.record_tabs, "field 'recordTabs'");
    view = finder.findRequiredView(source, R.id.record_pager, "field 'recordPager'");
    target.recordPager = finder.castView(view, R.id.record_pager, "field 'recordPager'");
    view = finder.findRequiredView(source, R.id.riqi_gridview, "field 'riqiGridview'");
    target.riqiGridview = finder.castView(view, R.id.riqi_gridview, "field 'riqiGridview'");
    view = finder.findRequiredView(source, R.id.now_time, "field 'nowTime'");
    target.nowTime = finder.castView(view, R.id.now_time, "field 'nowTime'");
    view = finder.findRequiredView(source, R.id.record_empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.record_empty_view, "field 'emptyView'");
  }

  /**
   * Nulling the fields lets the views be freed after the fragment's view is gone. RecordFragment
   * triggers this from onDestroyView through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.recordLeft = null;
    target.recordRight = null;
    target.jinRiJiLu = null;
    target.recordTabs = null;
    target.recordPager = null;
    target.riqiGridview = null;
    target.nowTime = null;
    target.emptyView = null;
  }
}
