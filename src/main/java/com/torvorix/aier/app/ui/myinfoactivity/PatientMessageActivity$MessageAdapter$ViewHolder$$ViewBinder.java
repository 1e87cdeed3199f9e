/*
 * Fills one message row holder's three TextViews from its row view and clears them again on
 * unbind; the source is the row view that the ViewHolder constructor passes in.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class PatientMessageActivity$MessageAdapter$ViewHolder$$ViewBinder<T extends PatientMessageActivity.MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the row layout must contain all three ids or binding fails while
    // the row is being created.
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
    target.tv_message_title = finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tv_message_time'");
    target.tv_message_time = finder.castView(view, R.id.tv_message_time, "field 'tv_message_time'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tv_message_content'");
    target.tv_message_content = finder.castView(view, R.id.tv_message_content, "field 'tv_message_content'");
  }

  @Override public void unbind(T target) {
    target.tv_message_title = null;
    target.tv_message_time = null;
    target.tv_message_content = null;
  }
}
