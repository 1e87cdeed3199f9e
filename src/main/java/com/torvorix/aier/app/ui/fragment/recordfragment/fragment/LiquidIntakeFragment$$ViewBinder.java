/*
 * Binds the fragment's views and click handlers by resource id. Each required view is looked up,
 * cast to its field's type and stored on the target, so every field is set before the fragment
 * uses it. The back button and kaishijilu forward clicks to onClick(View), while the submit button
 * calls the no-argument onClick(). unbind clears the same eight fields when the fragment's view is
 * torn down.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class LiquidIntakeFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.LiquidIntakeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the error that ButterKnife raises if the layout lacks
    // this id, so a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.number_pick_xiaoshi, "field 'numberPickXiaoshi'");
    target.numberPickXiaoshi = finder.castView(view, R.id.number_pick_xiaoshi, "field 'numberPickXiaoshi'");
    view = finder.findRequiredView(source, R.id.number_pick_kedu, "field 'numberPickKedu'");
    target.numberPickKedu = finder.castView(view, R.id.number_pick_kedu, "field 'numberPickKedu'");
    view = finder.findRequiredView(source, R.id.LiquidIntake_back_btn, "field 'LiquidIntakeBackBtn' and method 'onClick'");
    target.LiquidIntakeBackBtn = finder.castView(view, R.id.LiquidIntake_back_btn, "field 'LiquidIntakeBackBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one action instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kaishijilu, "field 'kaishijilu' and method 'onClick'");
    target.kaishijilu = finder.castView(view, R.id.kaishijilu, "field 'kaishijilu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.biaochi_linearlayout, "field 'biaochiLinearlayout'");
    target.biaochiLinearlayout = finder.castView(view, R.id.biaochi_linearlayout, "field 'biaochiLinearlayout'");
    view = finder.findRequiredView(source, R.id.liquid_intake_submit, "field 'liquidIntakeSubmit' and method 'onClick'");
    target.liquidIntakeSubmit = finder.castView(view, R.id.liquid_intake_submit, "field 'liquidIntakeSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The submit handler takes no view, so this listener ignores p0 and calls the
          // no-argument overload.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.currWater, "field 'currWater'");
    target.currWater = finder.castView(view, R.id.currWater, "field 'currWater'");
    view = finder.findRequiredView(source, R.id.chankanzhidao_yetisheru, "field 'chankanzhidaoYetisheru'");
    target.chankanzhidaoYetisheru = finder.castView(view, R.id.chankanzhidao_yetisheru, "field 'chankanzhidaoYetisheru'");
  }

  /**
   * Nulling the fields after the view is destroyed lets async callbacks detect an unbound fragment
   * by testing biaochiLinearlayout for null.
   */
  @Override public void unbind(T target) {
    target.numberPickXiaoshi = null;
    target.numberPickKedu = null;
    target.LiquidIntakeBackBtn = null;
    target.kaishijilu = null;
    target.biaochiLinearlayout = null;
    target.liquidIntakeSubmit = null;
    target.currWater = null;
    target.chankanzhidaoYetisheru = null;
  }
}
