/*
 * Binds YongYaoQiTaZhiLiaoJiLuFragment's two table halves and its month selector to views in the
 * inflated layout, and routes selector clicks to the fragment's onClick. unbind, run from
 * onDestroyView, nulls all three fields, and the fragment's reply handler returns early once
 * zuoceBiaotou is null.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YongYaoQiTaZhiLiaoJiLuFragment$$ViewBinder<T extends YongYaoQiTaZhiLiaoJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so binding stops
    // at the first absent view.
    view = finder.findRequiredView(source, R.id.youceshuju, "field 'youceshuju'");
    target.youceshuju = finder.castView(view, R.id.youceshuju, "field 'youceshuju'");
    view = finder.findRequiredView(source, R.id.zuoce_biaotou, "field 'zuoceBiaotou'");
    target.zuoceBiaotou = finder.castView(view, R.id.zuoce_biaotou, "field 'zuoceBiaotou'");
    view = finder.findRequiredView(source, R.id.yongyao_qitazhiliaohuizong_riqixuanze, "field 'yongyaoQitazhiliaohuizongRiqixuanze' and method 'onClick'");
    target.yongyaoQitazhiliaohuizongRiqixuanze = finder.castView(view, R.id.yongyao_qitazhiliaohuizong_riqixuanze, "field 'yongyaoQitazhiliaohuizongRiqixuanze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.youceshuju = null;
    target.zuoceBiaotou = null;
    target.yongyaoQitazhiliaohuizongRiqixuanze = null;
  }
}
