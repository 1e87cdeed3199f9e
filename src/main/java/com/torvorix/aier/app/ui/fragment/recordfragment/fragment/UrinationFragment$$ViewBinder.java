/*
 * Connects UrinationFragment's annotated fields to the views of an inflated layout and routes some
 * of their clicks to the fragment's onClick. bind runs once per inflated layout. For each id it
 * looks the view up in source, casts it into the matching field, and for five of the views
 * installs a listener that passes the clicked view to target.onClick. unbind only clears the
 * fields that bind filled, so it belongs after bind for the same target.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.widget.CustomNumberPicker;

public class UrinationFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.UrinationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs through the nine ids in a fixed order and reuses one local for each lookup, so every
   * assignment must come right after its own findRequiredView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying this description when the id is absent from
    // source. A layout without the view therefore fails here, not later as a null field.
    view = finder.findRequiredView(source, R.id.urination_back_btn, "field 'urinationBackBtn' and method 'onClick'");
    target.urinationBackBtn = finder.castView(view, R.id.urination_back_btn, "field 'urinationBackBtn'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a fast double tap on the back button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The two pickers also forward their clicks, but the fragment's onClick switch has no case for
    // their ids, so those clicks change nothing.
    view = finder.findRequiredView(source, R.id.Urination_number_pick_xiaoshi, "field 'UrinationNumberPickXiaoshi' and method 'onClick'");
    target.UrinationNumberPickXiaoshi = finder.castView(view, R.id.Urination_number_pick_xiaoshi, "field 'UrinationNumberPickXiaoshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Urination_number_pick_kedu, "field 'UrinationNumberPickKedu' and method 'onClick'");
    target.UrinationNumberPickKedu = finder.castView(view, R.id.Urination_number_pick_kedu, "field 'UrinationNumberPickKedu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Urination_kaishijilu, "field 'UrinationKaishijilu' and method 'onClick'");
    target.UrinationKaishijilu = finder.castView(view, R.id.Urination_kaishijilu, "field 'UrinationKaishijilu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Urination_submit, "field 'UrinationSubmit' and method 'onClick'");
    target.UrinationSubmit = finder.castView(view, R.id.Urination_submit, "field 'UrinationSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The last four views get no listener here. The fragment attaches the listeners for the two
    // radio-style TextViews itself in setViewLisenner.
    view = finder.findRequiredView(source, R.id.Urination_biaochi_linearlayout, "field 'UrinationBiaochiLinearlayout'");
    target.UrinationBiaochiLinearlayout = finder.castView(view, R.id.Urination_biaochi_linearlayout, "field 'UrinationBiaochiLinearlayout'");
    view = finder.findRequiredView(source, R.id.currWater, "field 'currWater'");
    target.currWater = finder.castView(view, R.id.currWater, "field 'currWater'");
    view = finder.findRequiredView(source, R.id.rijianpainiao_radio_btn1, "field 'rijianpainiaoRadioBtn1'");
    target.rijianpainiaoRadioBtn1 = finder.castView(view, R.id.rijianpainiao_radio_btn1, "field 'rijianpainiaoRadioBtn1'");
    view = finder.findRequiredView(source, R.id.rijianpainiao_radio_btn2, "field 'rijianpainiaoRadioBtn2'");
    target.rijianpainiaoRadioBtn2 = finder.castView(view, R.id.rijianpainiao_radio_btn2, "field 'rijianpainiaoRadioBtn2'");
  }

  /**
   * Nulls every field set in bind, so the fragment no longer holds views from a destroyed layout.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.urinationBackBtn = null;
    target.UrinationNumberPickXiaoshi = null;
    target.UrinationNumberPickKedu = null;
    target.UrinationKaishijilu = null;
    target.UrinationSubmit = null;
    target.UrinationBiaochiLinearlayout = null;
    target.currWater = null;
    target.rijianpainiaoRadioBtn1 = null;
    target.rijianpainiaoRadioBtn2 = null;
  }
}
