/*
 * Wires the terms-of-service fragment. The back button and the mz_id layout each get a debouncing
 * listener that calls the fragment's onClick with the clicked view. The text view is bound with no
 * listener. Because both listeners share one method, onClick must tell the two apart by view id.
 * unbind sets the three fields back to null.
 */
package com.torvorix.aier.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class FuWuTiaoKuanFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.login.FuWuTiaoKuanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mianze_shengming_back_btn, "field 'mianzeShengmingBackBtn' and method 'onClick'");
    target.mianzeShengmingBackBtn = finder.castView(view, R.id.mianze_shengming_back_btn, "field 'mianzeShengmingBackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked view, and onClick switches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mz_id, "field 'mzId' and method 'onClick'");
    target.mzId = finder.castView(view, R.id.mz_id, "field 'mzId'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Same target method as the back button. Only the view id passed in differs.
          target.onClick(p0);
        }
      });
    // findRequiredView fails the bind if the inflated layout has no view with this id.
    view = finder.findRequiredView(source, R.id.fuwutiaokuan_tvs, "field 'fuwutiaokuanTvs'");
    target.fuwutiaokuanTvs = finder.castView(view, R.id.fuwutiaokuan_tvs, "field 'fuwutiaokuanTvs'");
  }

  @Override public void unbind(T target) {
    target.mianzeShengmingBackBtn = null;
    target.mzId = null;
    target.fuwutiaokuanTvs = null;
  }
}
