/*
 * Binds ShouZhenWenJuanJieGuoFragment's back button and list view by id, and clears both on
 * unbind. The button also gets a debounced listener that calls the target's no-argument onClick,
 * which goes back.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class ShouZhenWenJuanJieGuoFragment$$ViewBinder<T extends ShouZhenWenJuanJieGuoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shouzhenjieguo_back_btn, "field 'shouzhenjieguoBackBtn' and method 'onClick'");
    target.shouzhenjieguoBackBtn = finder.castView(view, R.id.shouzhenjieguo_back_btn, "field 'shouzhenjieguoBackBtn'");
    // The clicked view is not passed on, because the target's onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shouzhenjieguo_listview, "field 'shouzhenjieguoListview'");
    target.shouzhenjieguoListview = finder.castView(view, R.id.shouzhenjieguo_listview, "field 'shouzhenjieguoListview'");
  }

  @Override public void unbind(T target) {
    target.shouzhenjieguoBackBtn = null;
    target.shouzhenjieguoListview = null;
  }
}
