/*
 * Binds the five views of one question-list row into an EquiryAdapter.ViewHolder and clears them
 * again. bind looks up each id in the source view and casts it to the field's type, failing with
 * an error that names the field when the view is missing or has the wrong type. unbind sets every
 * bound field back to null.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class EquiryAdapter$ViewHolder$$ViewBinder<T extends EquiryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its cast must use the same id, and the quoted text only feeds the error
   * message, so renaming a holder field means updating that text here too.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enuresis_equiry_simpleDraweeView, "field 'enuresisEquirySimpleDraweeView'");
    target.enuresisEquirySimpleDraweeView = finder.castView(view, R.id.enuresis_equiry_simpleDraweeView, "field 'enuresisEquirySimpleDraweeView'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_title, "field 'enuresisEquiryTitle'");
    target.enuresisEquiryTitle = finder.castView(view, R.id.enuresis_equiry_title, "field 'enuresisEquiryTitle'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_pinglun_number, "field 'enuresisEquiryPinglunNumber'");
    target.enuresisEquiryPinglunNumber = finder.castView(view, R.id.enuresis_equiry_pinglun_number, "field 'enuresisEquiryPinglunNumber'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_top_linearlayou, "field 'enuresisEquiryTopLinearlayou'");
    target.enuresisEquiryTopLinearlayou = finder.castView(view, R.id.enuresis_equiry_top_linearlayou, "field 'enuresisEquiryTopLinearlayou'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_dedescribe, "field 'enuresisEquiryDedescribe'");
    target.enuresisEquiryDedescribe = finder.castView(view, R.id.enuresis_equiry_dedescribe, "field 'enuresisEquiryDedescribe'");
  }

  /**
   * After unbind the holder keeps no view references, so any later read of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.enuresisEquirySimpleDraweeView = null;
    target.enuresisEquiryTitle = null;
    target.enuresisEquiryPinglunNumber = null;
    target.enuresisEquiryTopLinearlayou = null;
    target.enuresisEquiryDedescribe = null;
  }
}
