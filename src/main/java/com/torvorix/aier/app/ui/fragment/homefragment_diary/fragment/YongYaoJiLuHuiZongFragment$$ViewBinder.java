/*
 * Connects YongYaoJiLuHuiZongFragment's annotated fields to the views of its inflated layout, and
 * wires the date selector's click to the fragment's onClick. bind runs when the fragment calls
 * ButterKnife.bind, and unbind runs when it calls ButterKnife.unbind in onDestroyView. After
 * unbind every bound field is null, and the fragment's null checks use this to tell that a
 * response arrived after its view was gone.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YongYaoJiLuHuiZongFragment$$ViewBinder<T extends YongYaoJiLuHuiZongFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so all eight views must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.yongyaojilu_huizong_riqi_xuanze, "field 'yongyaojiluHuizongRiqiXuanze' and method 'onClick'");
    target.yongyaojiluHuizongRiqiXuanze = finder.castView(view, R.id.yongyaojilu_huizong_riqi_xuanze, "field 'yongyaojiluHuizongRiqiXuanze'");
    // The debouncing listener drops a second click that arrives before the main loop runs again,
    // so a quick double tap opens the date popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The six yongyjlLinear layouts are the table's columns, which the fragment fills one cell at
    // a time.
    view = finder.findRequiredView(source, R.id.yongyjlLinear1, "field 'yongyjlLinear1'");
    target.yongyjlLinear1 = finder.castView(view, R.id.yongyjlLinear1, "field 'yongyjlLinear1'");
    view = finder.findRequiredView(source, R.id.yongyjlLinear2, "field 'yongyjlLinear2'");
    target.yongyjlLinear2 = finder.castView(view, R.id.yongyjlLinear2, "field 'yongyjlLinear2'");
    view = finder.findRequiredView(source, R.id.yongyjlLinear3, "field 'yongyjlLinear3'");
    target.yongyjlLinear3 = finder.castView(view, R.id.yongyjlLinear3, "field 'yongyjlLinear3'");
    view = finder.findRequiredView(source, R.id.yongyjlLinear4, "field 'yongyjlLinear4'");
    target.yongyjlLinear4 = finder.castView(view, R.id.yongyjlLinear4, "field 'yongyjlLinear4'");
    view = finder.findRequiredView(source, R.id.yongyjlLinear5, "field 'yongyjlLinear5'");
    target.yongyjlLinear5 = finder.castView(view, R.id.yongyjlLinear5, "field 'yongyjlLinear5'");
    view = finder.findRequiredView(source, R.id.yongyjlLinear6, "field 'yongyjlLinear6'");
    target.yongyjlLinear6 = finder.castView(view, R.id.yongyjlLinear6, "field 'yongyjlLinear6'");
    view = finder.findRequiredView(source, R.id.yongyaojilu_huizong_liear, "field 'yongyaojiluHuizongLiear'");
    target.yongyaojiluHuizongLiear = finder.castView(view, R.id.yongyaojilu_huizong_liear, "field 'yongyaojiluHuizongLiear'");
  }

  @Override
  public void unbind(T target) {
    target.yongyaojiluHuizongRiqiXuanze = null;
    target.yongyjlLinear1 = null;
    target.yongyjlLinear2 = null;
    target.yongyjlLinear3 = null;
    target.yongyjlLinear4 = null;
    target.yongyjlLinear5 = null;
    target.yongyjlLinear6 = null;
    target.yongyaojiluHuizongLiear = null;
  }
}
