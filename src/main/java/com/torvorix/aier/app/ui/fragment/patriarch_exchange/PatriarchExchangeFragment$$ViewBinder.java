/*
 * Connects PatriarchExchangeFragment's annotated fields to views found by id in the inflated
 * layout. The back button and the publish image get click listeners that forward to
 * target.onClick(). unbind() clears the four fields so the fragment no longer holds the views.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class PatriarchExchangeFragment$$ViewBinder<T extends PatriarchExchangeFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.patriarch_exchange_back_btn, "field 'patriarchExchangeBackBtn' and method 'onClick'");
    // castView converts the view to the field's type. If the layout holds a different widget
    // class, the cast error names this field.
    target.patriarchExchangeBackBtn = finder.castView(view, R.id.patriarch_exchange_back_btn, "field 'patriarchExchangeBackBtn'");
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patriarch_exchange_fabu, "field 'patriarchExchangeFabu' and method 'onClick'");
    target.patriarchExchangeFabu = finder.castView(view, R.id.patriarch_exchange_fabu, "field 'patriarchExchangeFabu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patriarch_exchange_listview1, "field 'patriarchExchangeListview1'");
    target.patriarchExchangeListview1 = finder.castView(view, R.id.patriarch_exchange_listview1, "field 'patriarchExchangeListview1'");
    view = finder.findRequiredView(source, R.id.jiazhangjiaolius_pull_layout, "field 'jiazhangjiaoliusPullLayout'");
    target.jiazhangjiaoliusPullLayout = finder.castView(view, R.id.jiazhangjiaolius_pull_layout, "field 'jiazhangjiaoliusPullLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.patriarchExchangeBackBtn = null;
    target.patriarchExchangeFabu = null;
    target.patriarchExchangeListview1 = null;
    target.jiazhangjiaoliusPullLayout = null;
  }
}
