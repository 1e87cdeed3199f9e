/*
 * Wires the fragment's twelve view fields and its click handlers to the inflated layout, then
 * clears them again. bind looks up each view by id in source, casts it into the matching field on
 * target, and attaches click listeners to four of them. The back button's listener calls the
 * no-argument onClick, and the start-time row, end-time row and submit view call onClick(View).
 * The fragment's own click logic therefore depends on bind having run first. unbind is the
 * counterpart that drops every reference bind stored.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class QiTaJiLiaoFangAnJiLuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.QiTaJiLiaoFangAnJiLuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if its id is absent from source, and the description string names
   * the field and method that needed it. The layout therefore has to contain all twelve ids.
   * castView then assigns the found view to the field with its declared widget type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only the back button is routed to the no-argument onClick. The other three clickable views
    // pass the clicked view through as p0, because onClick(View) picks its action by switching on
    // that view's id.
    view = finder.findRequiredView(source, R.id.qitazhiliao_back_btn, "field 'qitazhiliaoBackBtn' and method 'onClick'");
    target.qitazhiliaoBackBtn = finder.castView(view, R.id.qitazhiliao_back_btn, "field 'qitazhiliaoBackBtn'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.zhiliaofangan_spinner, "field 'zhiliaofanganSpinner'");
    target.zhiliaofanganSpinner = finder.castView(view, R.id.zhiliaofangan_spinner, "field 'zhiliaofanganSpinner'");
    view = finder.findRequiredView(source, R.id.qitazhilaio_kaishishijian, "field 'qitazhilaioKaishishijian'");
    target.qitazhilaioKaishishijian = finder.castView(view, R.id.qitazhilaio_kaishishijian, "field 'qitazhilaioKaishishijian'");
    view = finder.findRequiredView(source, R.id.qitazhiliao_riliimage, "field 'qitazhiliaoRiliimage'");
    target.qitazhiliaoRiliimage = finder.castView(view, R.id.qitazhiliao_riliimage, "field 'qitazhiliaoRiliimage'");
    view = finder.findRequiredView(source, R.id.qitazhilaio_jieshushijian, "field 'qitazhilaioJieshushijian'");
    target.qitazhilaioJieshushijian = finder.castView(view, R.id.qitazhilaio_jieshushijian, "field 'qitazhilaioJieshushijian'");
    view = finder.findRequiredView(source, R.id.qitazhiliao_riliimage1, "field 'qitazhiliaoRiliimage1'");
    target.qitazhiliaoRiliimage1 = finder.castView(view, R.id.qitazhiliao_riliimage1, "field 'qitazhiliaoRiliimage1'");
    view = finder.findRequiredView(source, R.id.zhiliaojilu_listview, "field 'zhiliaojiluListview'");
    target.zhiliaojiluListview = finder.castView(view, R.id.zhiliaojilu_listview, "field 'zhiliaojiluListview'");
    view = finder.findRequiredView(source, R.id.kaishishijian_relative, "field 'kaishishijianRelative' and method 'onClick'");
    target.kaishishijianRelative = finder.castView(view, R.id.kaishishijian_relative, "field 'kaishishijianRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jieshushijian_relative, "field 'jieshushijianRelative' and method 'onClick'");
    target.jieshushijianRelative = finder.castView(view, R.id.jieshushijian_relative, "field 'jieshushijianRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shurudeyaoliang_edittv, "field 'shurudeyaoliangEdittv'");
    target.shurudeyaoliangEdittv = finder.castView(view, R.id.shurudeyaoliang_edittv, "field 'shurudeyaoliangEdittv'");
    view = finder.findRequiredView(source, R.id.shuquyaoliang_linearlayout, "field 'shuquyaoliangLinearlayout'");
    target.shuquyaoliangLinearlayout = finder.castView(view, R.id.shuquyaoliang_linearlayout, "field 'shuquyaoliangLinearlayout'");
    view = finder.findRequiredView(source, R.id.submit_regimen, "field 'submitRegimen' and method 'onClick'");
    target.submitRegimen = finder.castView(view, R.id.submit_regimen, "field 'submitRegimen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind set. The fragment's network callbacks test
   * zhiliaojiluListview and zhiliaofanganSpinner for null to detect that the view is gone before
   * they touch it.
   */
  @Override
  public void unbind(T target) {
    target.qitazhiliaoBackBtn = null;
    target.zhiliaofanganSpinner = null;
    target.qitazhilaioKaishishijian = null;
    target.qitazhiliaoRiliimage = null;
    target.qitazhilaioJieshushijian = null;
    target.qitazhiliaoRiliimage1 = null;
    target.zhiliaojiluListview = null;
    target.kaishishijianRelative = null;
    target.jieshushijianRelative = null;
    target.shurudeyaoliangEdittv = null;
    target.shuquyaoliangLinearlayout = null;
    target.submitRegimen = null;
  }
}
