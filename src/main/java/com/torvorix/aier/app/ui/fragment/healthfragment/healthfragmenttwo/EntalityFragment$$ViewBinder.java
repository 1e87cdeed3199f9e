/*
 * Attaches EntalityFragment to its inflated views. bind finds the list view and the pull layout by
 * id in the source, casts each one to its field's type and stores it on the target, and unbind
 * clears both fields again.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class EntalityFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.EntalityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name labels the error raised when no view with this id exists.
    view = finder.findRequiredView(source, R.id.xinli_listView, "field 'xinliListView'");
    target.xinliListView = finder.castView(view, R.id.xinli_listView, "field 'xinliListView'");
    view = finder.findRequiredView(source, R.id.xinli_pull_layout, "field 'xinliPullLayout'");
    target.xinliPullLayout = finder.castView(view, R.id.xinli_pull_layout, "field 'xinliPullLayout'");
  }

  /**
   * Runs through ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.xinliListView = null;
    target.xinliPullLayout = null;
  }
}
