/*
 * Attaches ExerciseFragment to its inflated views. bind looks up the list view and the pull layout
 * by id in the source, casts each one and assigns it to the target's fields, and unbind nulls both
 * fields so the fragment keeps no view after teardown.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class ExerciseFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.ExerciseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name labels the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.yundong_listView, "field 'yundongListView'");
    target.yundongListView = finder.castView(view, R.id.yundong_listView, "field 'yundongListView'");
    view = finder.findRequiredView(source, R.id.yundong_pull_layout, "field 'yundongPullLayout'");
    target.yundongPullLayout = finder.castView(view, R.id.yundong_pull_layout, "field 'yundongPullLayout'");
  }

  @Override public void unbind(T target) {
    target.yundongListView = null;
    target.yundongPullLayout = null;
  }
}
