/*
 * Connects a PatientUpdatePasswordActivity to its views. bind looks up the header title and the
 * old, new and confirm password boxes by id, casts each into the target's field, and routes back
 * and OK clicks to the target's Onclick. unbind clears the four fields and leaves the listeners
 * attached.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class PatientUpdatePasswordActivity$$ViewBinder<T extends PatientUpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the source, so
    // the layout must contain all six ids used here.
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.hz_password_old_edit, "field 'hz_password_old_edit'");
    target.hz_password_old_edit = finder.castView(view, R.id.hz_password_old_edit, "field 'hz_password_old_edit'");
    view = finder.findRequiredView(source, R.id.hz_passwrod_new_edit, "field 'hz_passwrod_new_edit'");
    target.hz_passwrod_new_edit = finder.castView(view, R.id.hz_passwrod_new_edit, "field 'hz_passwrod_new_edit'");
    view = finder.findRequiredView(source, R.id.hz_passwrod_new_confirm_edit, "field 'hz_passwrod_new_confirm_edit'");
    target.hz_passwrod_new_confirm_edit = finder.castView(view, R.id.hz_passwrod_new_confirm_edit, "field 'hz_passwrod_new_confirm_edit'");
    view = finder.findRequiredView(source, R.id.header_back_btn, "method 'Onclick'");
    // Both buttons share the one target method, which tells them apart by view id; the debouncing
    // wrapper ignores clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.okButton, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerTextview = null;
    target.hz_password_old_edit = null;
    target.hz_passwrod_new_edit = null;
    target.hz_passwrod_new_confirm_edit = null;
  }
}
