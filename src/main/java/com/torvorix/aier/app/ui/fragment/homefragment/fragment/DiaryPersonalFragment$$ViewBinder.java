/*
 * Binds DiaryPersonalFragment's back button and checked text view from an inflated view, routes
 * debounced back-button clicks to the fragment's no-argument onClick, and clears both fields on
 * unbind.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class DiaryPersonalFragment$$ViewBinder<T extends DiaryPersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the bound layout must contain both of these
    // views.
    view = finder.findRequiredView(source, R.id.diary_personal_back_btn, "field 'diaryPersonalBackBtn' and method 'onClick'");
    target.diaryPersonalBackBtn = finder.castView(view, R.id.diary_personal_back_btn, "field 'diaryPersonalBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.diary_personal_chectextview, "field 'diaryPersonalChectextview'");
    target.diaryPersonalChectextview = finder.castView(view, R.id.diary_personal_chectextview, "field 'diaryPersonalChectextview'");
  }

  /**
   * Only nulls the fields; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.diaryPersonalBackBtn = null;
    target.diaryPersonalChectextview = null;
  }
}
