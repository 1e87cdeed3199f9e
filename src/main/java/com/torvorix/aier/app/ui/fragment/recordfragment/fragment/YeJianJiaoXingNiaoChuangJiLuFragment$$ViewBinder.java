/*
 * Attaches the fragment's seven layout views to its fields and sends clicks on the back button and
 * the submit button to the fragment's single onClick. bind runs once per inflated view: for each
 * id it asks the Finder for the view inside source, casts it to the field's type and stores it on
 * the target. unbind clears the same seven fields, so the fragment keeps no views after its view
 * hierarchy is gone and its callbacks can test a field for null.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianJiaoXingNiaoChuangJiLuFragment$$ViewBinder<T extends YeJianJiaoXingNiaoChuangJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached right after its own
    // lookup and before view is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.yejianjiaoxingpainiao_back_btn, "field 'yejianjiaoxingpainiaoBackBtn' and method 'onClick'");
    target.yejianjiaoxingpainiaoBackBtn = finder.castView(view, R.id.yejianjiaoxingpainiao_back_btn, "field 'yejianjiaoxingpainiaoBackBtn'");
    // ButterKnife's debouncing listener ignores further clicks until the current click's handling
    // has returned to the main loop, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoxingpainiao_radiogroup1, "field 'jiaoxingpainiaoRadiogroup1'");
    target.jiaoxingpainiaoRadiogroup1 = finder.castView(view, R.id.jiaoxingpainiao_radiogroup1, "field 'jiaoxingpainiaoRadiogroup1'");
    view = finder.findRequiredView(source, R.id.jiaoxingpainiao_radiogroup2, "field 'jiaoxingpainiaoRadiogroup2'");
    target.jiaoxingpainiaoRadiogroup2 = finder.castView(view, R.id.jiaoxingpainiao_radiogroup2, "field 'jiaoxingpainiaoRadiogroup2'");
    view = finder.findRequiredView(source, R.id.jiaoxing_number_pick_xiaoshi, "field 'jiaoxingNumberPickXiaoshi'");
    target.jiaoxingNumberPickXiaoshi = finder.castView(view, R.id.jiaoxing_number_pick_xiaoshi, "field 'jiaoxingNumberPickXiaoshi'");
    view = finder.findRequiredView(source, R.id.jiaoxing_number_pick_kedu, "field 'jiaoxingNumberPickKedu'");
    target.jiaoxingNumberPickKedu = finder.castView(view, R.id.jiaoxing_number_pick_kedu, "field 'jiaoxingNumberPickKedu'");
    view = finder.findRequiredView(source, R.id.jiaoxingpainiao_submit_bt, "field 'jiaoxingpainiaoSubmitBt' and method 'onClick'");
    target.jiaoxingpainiaoSubmitBt = finder.castView(view, R.id.jiaoxingpainiao_submit_bt, "field 'jiaoxingpainiaoSubmitBt'");
    // Same routing as the back button; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaoxingjilu_linearlayout_s, "field 'jiaoxingjiluLinearlayoutS'");
    target.jiaoxingjiluLinearlayoutS = finder.castView(view, R.id.jiaoxingjilu_linearlayout_s, "field 'jiaoxingjiluLinearlayoutS'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; only the fields are
   * cleared, and the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.yejianjiaoxingpainiaoBackBtn = null;
    target.jiaoxingpainiaoRadiogroup1 = null;
    target.jiaoxingpainiaoRadiogroup2 = null;
    target.jiaoxingNumberPickXiaoshi = null;
    target.jiaoxingNumberPickKedu = null;
    target.jiaoxingpainiaoSubmitBt = null;
    target.jiaoxingjiluLinearlayoutS = null;
  }
}
