/*
 * Binds the two views of a family-history grid row into PatientInfoActivity.ViewHolder. bind finds
 * each required view by id in the source and casts it into the holder's matching field.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class PatientInfoActivity$ViewHolder$$ViewBinder<T extends com.torvorix.aier.app.ui.myinfoactivity.PatientInfoActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_del, "field 'iv_del'");
    target.iv_del = finder.castView(view, R.id.iv_del, "field 'iv_del'");
    view = finder.findRequiredView(source, R.id.tv_family_name, "field 'tv_family_name'");
    target.tv_family_name = finder.castView(view, R.id.tv_family_name, "field 'tv_family_name'");
  }

  /**
   * Clears both fields so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.iv_del = null;
    target.tv_family_name = null;
  }
}
