/*
 * Connects the fragment's six view fields to views found by id in the inflated layout, and clears
 * them again afterwards. bind looks up each id as a required view and casts it to the field's
 * type. For the two rows it also adds a click listener that forwards to the fragment's onClick.
 * unbind nulls the same six fields. bind must run before the fragment touches any of these fields,
 * and a missing id makes ButterKnife fail with the given description string.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class JiLuZhiLiaoJiLuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.JiLuZhiLiaoJiLuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup searches under source and reuses the single view local, so each field is assigned
   * before the next lookup overwrites it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ajys_rel, "field 'ajysRel' and method 'onClick'");
    target.ajysRel = finder.castView(view, R.id.ajys_rel, "field 'ajysRel'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so a quick double tap on a row reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qitazhiliao_relative, "field 'qitazhiliaoRelative' and method 'onClick'");
    target.qitazhiliaoRelative = finder.castView(view, R.id.qitazhiliao_relative, "field 'qitazhiliaoRelative'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four toggle buttons get no listener here; the fragment attaches its own in setSwitch2.
    view = finder.findRequiredView(source, R.id.shuiqianshifouxianshui_btn1, "field 'shuiqianshifouxianshuiBtn1'");
    target.shuiqianshifouxianshuiBtn1 = finder.castView(view, R.id.shuiqianshifouxianshui_btn1, "field 'shuiqianshifouxianshuiBtn1'");
    view = finder.findRequiredView(source, R.id.shuiqianshifouxianshui_btn2, "field 'shuiqianshifouxianshuiBtn2'");
    target.shuiqianshifouxianshuiBtn2 = finder.castView(view, R.id.shuiqianshifouxianshui_btn2, "field 'shuiqianshifouxianshuiBtn2'");
    view = finder.findRequiredView(source, R.id.fuyongquanjiayasu_btn1, "field 'fuyongquanjiayasuBtn1'");
    target.fuyongquanjiayasuBtn1 = finder.castView(view, R.id.fuyongquanjiayasu_btn1, "field 'fuyongquanjiayasuBtn1'");
    view = finder.findRequiredView(source, R.id.fuyongquanjiayasu_btn2, "field 'fuyongquanjiayasuBtn2'");
    target.fuyongquanjiayasuBtn2 = finder.castView(view, R.id.fuyongquanjiayasu_btn2, "field 'fuyongquanjiayasuBtn2'");
  }

  /**
   * After this, calling a method on any of these fields throws NullPointerException until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.ajysRel = null;
    target.qitazhiliaoRelative = null;
    target.shuiqianshifouxianshuiBtn1 = null;
    target.shuiqianshifouxianshuiBtn2 = null;
    target.fuyongquanjiayasuBtn1 = null;
    target.fuyongquanjiayasuBtn2 = null;
  }
}
