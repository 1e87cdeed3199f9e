/*
 * Connects each TextView field of FenXiZbAdapter's row holder to its view in a row layout, and
 * later releases those links. bind looks up the seven ids tv_001 to tv_007 in source and casts
 * each view into tv01 to tv07. unbind sets the same seven fields back to null.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class FenXiZbAdapter$ViewHolder$$ViewBinder<T extends FenXiZbAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the seven ids fails here rather than
   * leaving a field null. The description string names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_001, "field 'tv01'");
    target.tv01 = finder.castView(view, R.id.tv_001, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_002, "field 'tv02'");
    target.tv02 = finder.castView(view, R.id.tv_002, "field 'tv02'");
    view = finder.findRequiredView(source, R.id.tv_003, "field 'tv03'");
    target.tv03 = finder.castView(view, R.id.tv_003, "field 'tv03'");
    view = finder.findRequiredView(source, R.id.tv_004, "field 'tv04'");
    target.tv04 = finder.castView(view, R.id.tv_004, "field 'tv04'");
    view = finder.findRequiredView(source, R.id.tv_005, "field 'tv05'");
    target.tv05 = finder.castView(view, R.id.tv_005, "field 'tv05'");
    view = finder.findRequiredView(source, R.id.tv_006, "field 'tv06'");
    target.tv06 = finder.castView(view, R.id.tv_006, "field 'tv06'");
    view = finder.findRequiredView(source, R.id.tv_007, "field 'tv07'");
    target.tv07 = finder.castView(view, R.id.tv_007, "field 'tv07'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
  }
}
