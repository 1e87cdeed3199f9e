/*
 * Connects MessageDetialActivity's six @Bind fields to views in its layout. bind looks up each id
 * in source and casts the view to the field's type, and unbind sets every field back to null.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class MessageDetialActivity$$ViewBinder<T extends MessageDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused to hold each found view between its lookup and its cast.
    View view;
    // findRequiredView throws with this field description if the id is not found, so a layout
    // missing any of the six views fails at bind rather than at first use.
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    // castView throws with the same description if the found view is not of the field's type.
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
    target.tv_message_title = finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tv_message_time'");
    target.tv_message_time = finder.castView(view, R.id.tv_message_time, "field 'tv_message_time'");
    view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tv_message_content'");
    target.tv_message_content = finder.castView(view, R.id.tv_message_content, "field 'tv_message_content'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views once unbind is called.
    target.headerTextview = null;
    target.tv_message_title = null;
    target.tv_message_time = null;
    target.tv_message_content = null;
    target.tv_from = null;
    target.tv_message = null;
  }
}
