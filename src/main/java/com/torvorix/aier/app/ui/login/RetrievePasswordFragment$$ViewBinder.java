/*
 * ButterKnife view binder for RetrievePasswordFragment: bind assigns five required views to the
 * fragment's fields and connects three of them to its onClick. unbind clears those five fields.
 */
package com.torvorix.aier.app.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class RetrievePasswordFragment$$ViewBinder<T extends RetrievePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing from source and puts the quoted text in the
    // message; castView casts the view to the field type.
    view = finder.findRequiredView(source, R.id.retrieve_back_btn, "field 'retrieveBackBtn' and method 'onClick'");
    target.retrieveBackBtn = finder.castView(view, R.id.retrieve_back_btn, "field 'retrieveBackBtn'");
    // Each debounced listener forwards to the same onClick, which dispatches on the view id; the
    // phone and code fields get no listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retrieve_phone_number, "field 'retrievePhoneNumber'");
    target.retrievePhoneNumber = finder.castView(view, R.id.retrieve_phone_number, "field 'retrievePhoneNumber'");
    view = finder.findRequiredView(source, R.id.retrieve_timebutton, "field 'retrieveTimebutton' and method 'onClick'");
    target.retrieveTimebutton = finder.castView(view, R.id.retrieve_timebutton, "field 'retrieveTimebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retrieve_verification_edit, "field 'retrieveVerificationEdit'");
    target.retrieveVerificationEdit = finder.castView(view, R.id.retrieve_verification_edit, "field 'retrieveVerificationEdit'");
    view = finder.findRequiredView(source, R.id.retrieve_next_btn, "field 'retrieveNextBtn' and method 'onClick'");
    target.retrieveNextBtn = finder.castView(view, R.id.retrieve_next_btn, "field 'retrieveNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners stay on the views.
    target.retrieveBackBtn = null;
    target.retrievePhoneNumber = null;
    target.retrieveTimebutton = null;
    target.retrieveVerificationEdit = null;
    target.retrieveNextBtn = null;
  }
}
