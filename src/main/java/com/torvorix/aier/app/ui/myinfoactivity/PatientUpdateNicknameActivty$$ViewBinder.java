/*
 * Connects a PatientUpdateNicknameActivty to its views. bind looks up the header title and the
 * nickname edit box, stores them in the target's fields, and routes clicks on the back and OK
 * buttons to the target's Onclick. unbind clears the two fields but leaves the click listeners in
 * place.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class PatientUpdateNicknameActivty$$ViewBinder<T extends PatientUpdateNicknameActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
    target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
    view = finder.findRequiredView(source, R.id.hz_name_edit, "field 'hz_name_edit'");
    target.hz_name_edit = finder.castView(view, R.id.hz_name_edit, "field 'hz_name_edit'");
    view = finder.findRequiredView(source, R.id.header_back_btn, "method 'Onclick'");
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, which filters near-simultaneous taps on the same button.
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
    target.hz_name_edit = null;
  }
}
