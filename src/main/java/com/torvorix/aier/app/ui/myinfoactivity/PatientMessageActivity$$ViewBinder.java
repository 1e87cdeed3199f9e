/*
 * Connects the message-list activity's three annotated view fields to views in its layout. bind
 * finds each view by id in source and casts it into the target's field. unbind sets the same three
 * fields back to null so the target no longer holds the views.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class PatientMessageActivity$$ViewBinder<T extends PatientMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so each of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.lv_message, "field 'lv_message'");
    target.lv_message = finder.castView(view, R.id.lv_message, "field 'lv_message'");
    view = finder.findRequiredView(source, R.id.lv_message_pulllayout, "field 'lvMessagePulllayout'");
    target.lvMessagePulllayout = finder.castView(view, R.id.lv_message_pulllayout, "field 'lvMessagePulllayout'");
  }

  @Override public void unbind(T target) {
    target.headerTextview = null;
    target.lv_message = null;
    target.lvMessagePulllayout = null;
  }
}
