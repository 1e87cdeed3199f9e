/*
 * Attaches EnuresisKnowledgeFragment to its inflated views. bind finds the list view and the pull
 * layout by id in the source, casts each one and stores it on the target's fields, and unbind sets
 * both fields back to null.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class EnuresisKnowledgeFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.EnuresisKnowledgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name labels the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_layout, "field 'pullLayout'");
    target.pullLayout = finder.castView(view, R.id.pull_layout, "field 'pullLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.pullLayout = null;
  }
}
