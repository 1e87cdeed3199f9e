/*
 * Binds the question-list fragment's views from its layout, and wires the back and post buttons to
 * the fragment's onClick; unbind clears the same four fields. Each lookup uses findRequiredView,
 * so a layout missing any of these ids fails at bind time with the quoted text naming the field.
 * Clicks pass through DebouncingOnClickListener, which filters rapid repeat clicks before calling
 * the fragment.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class EnuresisEquiryFragment$$ViewBinder<T extends EnuresisEquiryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the field's type and uses the given text in its error if
    // the cast fails.
    view = finder.findRequiredView(source, R.id.EnuresisEquiry_back_btn, "field 'EnuresisEquiryBackBtn' and method 'onClick'");
    target.EnuresisEquiryBackBtn = finder.castView(view, R.id.EnuresisEquiry_back_btn, "field 'EnuresisEquiryBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.EnuresisEquiry_post, "field 'EnuresisEquiryPost' and method 'onClick'");
    target.EnuresisEquiryPost = finder.castView(view, R.id.EnuresisEquiry_post, "field 'EnuresisEquiryPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.enuresis_equiry_listview1, "field 'enuresisEquiryListview1'");
    target.enuresisEquiryListview1 = finder.castView(view, R.id.enuresis_equiry_listview1, "field 'enuresisEquiryListview1'");
    view = finder.findRequiredView(source, R.id.niaochuangwenda_pull_layout, "field 'niaochuangwendaPullLayout'");
    target.niaochuangwendaPullLayout = finder.castView(view, R.id.niaochuangwenda_pull_layout, "field 'niaochuangwendaPullLayout'");
  }

  /**
   * Drops the view references so the fragment keeps no views once its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.EnuresisEquiryBackBtn = null;
    target.EnuresisEquiryPost = null;
    target.enuresisEquiryListview1 = null;
    target.niaochuangwendaPullLayout = null;
  }
}
