/*
 * ButterKnife view binder for RegestFragment: bind looks up eleven views in source and assigns
 * them to the fragment's fields, and it hooks seven of them to the fragment's single onClick.
 * unbind clears the same eleven fields. Every lookup is for a required view, so bind can only
 * succeed on an inflated layout that contains all eleven ids.
 */
package com.torvorix.aier.app.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class RegestFragment$$ViewBinder<T extends RegestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source and puts the quoted description in
    // the message; castView then casts to the field's type. The root scroll view, the phone field,
    // the code field and the checkbox get no listener here.
    view = finder.findRequiredView(source, R.id.zhuce_genbuju_id, "field 'zhuceGenbujuId'");
    target.zhuceGenbujuId = finder.castView(view, R.id.zhuce_genbuju_id, "field 'zhuceGenbujuId'");
    view = finder.findRequiredView(source, R.id.regist_back_btn, "field 'registBackBtn' and method 'onClick'");
    target.registBackBtn = finder.castView(view, R.id.regist_back_btn, "field 'registBackBtn'");
    // DebouncingOnClickListener drops further clicks until a re-enable that it posts to the main
    // thread has run, so a double tap reaches onClick once. Every listener forwards to the same
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_head_portrait_image, "field 'registHeadPortraitImage' and method 'onClick'");
    target.registHeadPortraitImage = finder.castView(view, R.id.regist_head_portrait_image, "field 'registHeadPortraitImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_regist_phone, "field 'newRegistPhone'");
    target.newRegistPhone = finder.castView(view, R.id.new_regist_phone, "field 'newRegistPhone'");
    view = finder.findRequiredView(source, R.id.new_regist_timebutton, "field 'newRegistTimebutton' and method 'onClick'");
    target.newRegistTimebutton = finder.castView(view, R.id.new_regist_timebutton, "field 'newRegistTimebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_regist_verification_edit, "field 'newRegistVerificationEdit'");
    target.newRegistVerificationEdit = finder.castView(view, R.id.new_regist_verification_edit, "field 'newRegistVerificationEdit'");
    // The password field also gets a click listener, but onClick has no case for its id, so taps
    // on it pass through the switch without effect.
    view = finder.findRequiredView(source, R.id.new_regist_password_edit, "field 'newRegistPasswordEdit' and method 'onClick'");
    target.newRegistPasswordEdit = finder.castView(view, R.id.new_regist_password_edit, "field 'newRegistPasswordEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_red_chechbox, "field 'registRedChechbox'");
    target.registRedChechbox = finder.castView(view, R.id.regist_red_chechbox, "field 'registRedChechbox'");
    view = finder.findRequiredView(source, R.id.regist_clause_tv, "field 'registClauseTv' and method 'onClick'");
    target.registClauseTv = finder.castView(view, R.id.regist_clause_tv, "field 'registClauseTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the submit button run the full validation chain in onClick.
    view = finder.findRequiredView(source, R.id.new_regist_button, "field 'newRegistButton' and method 'onClick'");
    target.newRegistButton = finder.castView(view, R.id.new_regist_button, "field 'newRegistButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.existing_login, "field 'existingLogin' and method 'onClick'");
    target.existingLogin = finder.castView(view, R.id.existing_login, "field 'existingLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views.
    target.zhuceGenbujuId = null;
    target.registBackBtn = null;
    target.registHeadPortraitImage = null;
    target.newRegistPhone = null;
    target.newRegistTimebutton = null;
    target.newRegistVerificationEdit = null;
    target.newRegistPasswordEdit = null;
    target.registRedChechbox = null;
    target.registClauseTv = null;
    target.newRegistButton = null;
    target.existingLogin = null;
  }
}
