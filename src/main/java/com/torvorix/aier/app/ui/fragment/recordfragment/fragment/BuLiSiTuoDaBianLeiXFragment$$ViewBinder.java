/*
 * ButterKnife binder for the stool-type fragment: bind looks up three views by id, stores them in
 * the fragment's fields and routes clicks on both buttons to the fragment's onClick; unbind clears
 * the fields once the view is destroyed.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class BuLiSiTuoDaBianLeiXFragment$$ViewBinder<T extends BuLiSiTuoDaBianLeiXFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated view, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.bulisituo_dabian_back_btn, "field 'bulisituoDabianBackBtn' and method 'onClick'");
    target.bulisituoDabianBackBtn = finder.<Button>castView(view, R.id.bulisituo_dabian_back_btn, "field 'bulisituoDabianBackBtn'");
    // The debouncing listener drops a click that arrives before its posted re-enable has run, then
    // forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list gets no listener here; the fragment attaches its own item click listener in
    // setListviewData.
    view = finder.findRequiredView(source, R.id.bulisituodabian_listview, "field 'bulisituodabianListview'");
    target.bulisituodabianListview = finder.<ListView>castView(view, R.id.bulisituodabian_listview, "field 'bulisituodabianListview'");
    view = finder.findRequiredView(source, R.id.dabian_queren_btn, "field 'dabianQuerenBtn' and method 'onClick'");
    target.dabianQuerenBtn = finder.<Button>castView(view, R.id.dabian_queren_btn, "field 'dabianQuerenBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.bulisituoDabianBackBtn = null;
    target.bulisituodabianListview = null;
    target.dabianQuerenBtn = null;
  }
}
