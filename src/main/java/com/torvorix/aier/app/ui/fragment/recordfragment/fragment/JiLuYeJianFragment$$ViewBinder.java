/*
 * Connects a JiLuYeJianFragment to its inflated layout. bind looks up ten views by resource id,
 * stores each in the matching field of the target, and sends clicks on four of them to the
 * target's single onClick(View). unbind clears the same ten fields. bind must run after the layout
 * exists and before the fields are read, and unbind pairs with it when that view hierarchy is torn
 * down.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

/**
 * Generic over T so the same binder writes into the fields of JiLuYeJianFragment or of any
 * subclass of it.
 */
public class JiLuYeJianFragment$$ViewBinder<T extends JiLuYeJianFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored in a field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails with the given description when the id is not found in source, so a
    // layout lacking any of these ids stops binding here instead of leaving a field null.
    view = (View) finder.findRequiredView(source, R.id.yejian_yetisheru_relative1, "field 'yejianYetisheruRelative1' and method 'onClick'");
    target.yejianYetisheruRelative1 = (RelativeLayout) finder.castView(view, R.id.yejian_yetisheru_relative1, "field 'yejianYetisheruRelative1'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once; each of the four listeners passes the clicked view on so the
    // target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yejian_painiao_relative2, "field 'yejianPainiaoRelative2' and method 'onClick'");
    target.yejianPainiaoRelative2 = (RelativeLayout) finder.castView(view, R.id.yejian_painiao_relative2, "field 'yejianPainiaoRelative2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.wancanshijian_relative5, "field 'wancanshijianRelative5' and method 'onClick'");
    target.wancanshijianRelative5 = (RelativeLayout) finder.castView(view, R.id.wancanshijian_relative5, "field 'wancanshijianRelative5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yejianshuijiaoshijian_relative4, "field 'yejianshuijiaoshijianRelative4' and method 'onClick'");
    target.yejianshuijiaoshijianRelative4 = (RelativeLayout) finder.castView(view, R.id.yejianshuijiaoshijian_relative4, "field 'yejianshuijiaoshijianRelative4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are bound as fields only; the fragment attaches listeners to the
    // four toggle TextViews in its own code.
    view = (View) finder.findRequiredView(source, R.id.yejian_shifouniaochuang_radio_btn1, "field 'yejianShifouniaochuangRadioBtn1'");
    target.yejianShifouniaochuangRadioBtn1 = (TextView) finder.castView(view, R.id.yejian_shifouniaochuang_radio_btn1, "field 'yejianShifouniaochuangRadioBtn1'");
    view = (View) finder.findRequiredView(source, R.id.yejian_shifouniaochuang_radio_btn2, "field 'yejianShifouniaochuangRadioBtn2'");
    target.yejianShifouniaochuangRadioBtn2 = (TextView) finder.castView(view, R.id.yejian_shifouniaochuang_radio_btn2, "field 'yejianShifouniaochuangRadioBtn2'");
    view = (View) finder.findRequiredView(source, R.id.yejian_jiaoxing_radio_btn1, "field 'yejianJiaoxingRadioBtn1'");
    target.yejianJiaoxingRadioBtn1 = (TextView) finder.castView(view, R.id.yejian_jiaoxing_radio_btn1, "field 'yejianJiaoxingRadioBtn1'");
    view = (View) finder.findRequiredView(source, R.id.yejian_jiaoxing_radio_btn2, "field 'yejianJiaoxingRadioBtn2'");
    target.yejianJiaoxingRadioBtn2 = (TextView) finder.castView(view, R.id.yejian_jiaoxing_radio_btn2, "field 'yejianJiaoxingRadioBtn2'");
    view = (View) finder.findRequiredView(source, R.id.yejianjiluwancan_tv, "field 'yejianjiluwancanTv'");
    target.yejianjiluwancanTv = (TextView) finder.castView(view, R.id.yejianjiluwancan_tv, "field 'yejianjiluwancanTv'");
    view = (View) finder.findRequiredView(source, R.id.yejianjilu_shiujiao_tv, "field 'yejianjiluShiujiaoTv'");
    target.yejianjiluShiujiaoTv = (TextView) finder.castView(view, R.id.yejianjilu_shiujiao_tv, "field 'yejianjiluShiujiaoTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, so the fragment keeps no reference to the destroyed
    // views; the listeners are not removed here because they belong to those views.
    target.yejianYetisheruRelative1 = null;
    target.yejianPainiaoRelative2 = null;
    target.wancanshijianRelative5 = null;
    target.yejianshuijiaoshijianRelative4 = null;
    target.yejianShifouniaochuangRadioBtn1 = null;
    target.yejianShifouniaochuangRadioBtn2 = null;
    target.yejianJiaoxingRadioBtn1 = null;
    target.yejianJiaoxingRadioBtn2 = null;
    target.yejianjiluwancanTv = null;
    target.yejianjiluShiujiaoTv = null;
  }
}
