/*
 * Binds the find-password fragment's four views by resource id into its fields, and sends clicks
 * on the done button to the fragment's no-argument onClick through a debouncing listener. bind
 * must run before the fields are read. unbind sets the same four fields back to null so the
 * fragment stops holding views after its view is destroyed.
 */
package com.torvorix.aier.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class FindPasswordFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.login.FindPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_back_btn, "field 'findBackBtn'");
    target.findBackBtn = finder.castView(view, R.id.find_back_btn, "field 'findBackBtn'");
    view = finder.findRequiredView(source, R.id.find_phone_number, "field 'findPhoneNumber'");
    target.findPhoneNumber = finder.castView(view, R.id.find_phone_number, "field 'findPhoneNumber'");
    view = finder.findRequiredView(source, R.id.find_verification_edit, "field 'findVerificationEdit'");
    target.findVerificationEdit = finder.castView(view, R.id.find_verification_edit, "field 'findVerificationEdit'");
    view = finder.findRequiredView(source, R.id.find_done, "field 'findDone' and method 'onClick'");
    target.findDone = finder.castView(view, R.id.find_done, "field 'findDone'");
    // The annotated onClick takes no parameters, so the clicked view p0 is not passed on.
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Clears only the field references. The click listener set on the done button stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.findBackBtn = null;
    target.findPhoneNumber = null;
    target.findVerificationEdit = null;
    target.findDone = null;
  }
}
