/*
 * Binds a PatientUpdateAvater's header title view: bind looks it up by id in the source and stores
 * it in the target's field, and unbind clears that field again.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class PatientUpdateAvater$$ViewBinder<T extends PatientUpdateAvater> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
  }

  @Override public void unbind(T target) {
    target.headerTextview = null;
  }
}
