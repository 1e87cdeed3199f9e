/*
 * Wires the fifteen widget fields of a StickAdapter row holder to the views inside an inflated
 * row, and clears them again. bind looks up each id against the source view through the
 * ButterKnife finder, then casts the found view to the field's declared type. unbind nulls the
 * same fields. The ids and cast types here must match both the holder's declarations and the row
 * layout, because a mismatch shows up only at run time, when a row is bound.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class StickAdapter$ViewHolders$$ViewBinder<T extends StickAdapter.ViewHolders> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout that lacks any of these ids makes binding fail at
   * that id rather than leave a null field. The quoted string names the field in the failure
   * message. The pairs can run in any order, because each one writes only its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view variable serves every pair: findRequiredView finds the view, and castView converts
    // it to the field's type, using the same id and description to report a type mismatch.
    view = finder.findRequiredView(source, R.id.patrarchange_stick_simpleDraweeView, "field 'patrarchangeStickSimpleDraweeView'");
    target.patrarchangeStickSimpleDraweeView = (SimpleDraweeView) finder.castView(view, R.id.patrarchange_stick_simpleDraweeView, "field 'patrarchangeStickSimpleDraweeView'");
    view = finder.findRequiredView(source, R.id.patrarchange_stick_title, "field 'patrarchangeStickTitle'");
    target.patrarchangeStickTitle = (TextView) finder.castView(view, R.id.patrarchange_stick_title, "field 'patrarchangeStickTitle'");
    view = finder.findRequiredView(source, R.id.patrarchange_stick_top_linearlayou, "field 'patrarchangeStickTopLinearlayou'");
    target.patrarchangeStickTopLinearlayou = (LinearLayout) finder.castView(view, R.id.patrarchange_stick_top_linearlayou, "field 'patrarchangeStickTopLinearlayou'");
    view = finder.findRequiredView(source, R.id.staic_dedescribe, "field 'staicDedescribe'");
    target.staicDedescribe = (TextView) finder.castView(view, R.id.staic_dedescribe, "field 'staicDedescribe'");
    view = finder.findRequiredView(source, R.id.patrarchange_stick_simpleDraweeView1, "field 'patrarchangeStickSimpleDraweeView1'");
    target.patrarchangeStickSimpleDraweeView1 = (SimpleDraweeView) finder.castView(view, R.id.patrarchange_stick_simpleDraweeView1, "field 'patrarchangeStickSimpleDraweeView1'");
    view = finder.findRequiredView(source, R.id.patrarchange_stick_simpleDraweeView2, "field 'patrarchangeStickSimpleDraweeView2'");
    target.patrarchangeStickSimpleDraweeView2 = (SimpleDraweeView) finder.castView(view, R.id.patrarchange_stick_simpleDraweeView2, "field 'patrarchangeStickSimpleDraweeView2'");
    view = finder.findRequiredView(source, R.id.patrarchange_stick_simpleDraweeView3, "field 'patrarchangeStickSimpleDraweeView3'");
    target.patrarchangeStickSimpleDraweeView3 = (SimpleDraweeView) finder.castView(view, R.id.patrarchange_stick_simpleDraweeView3, "field 'patrarchangeStickSimpleDraweeView3'");
    // The three-image strip container is cast to LinearLayout. If the layout declares that id with
    // a class that is not a LinearLayout, binding fails here.
    view = finder.findRequiredView(source, R.id.jiazhangjiaoliuquan_3_re, "field 'jiazhangjiaoliuquan3Re'");
    target.jiazhangjiaoliuquan3Re = (LinearLayout) finder.castView(view, R.id.jiazhangjiaoliuquan_3_re, "field 'jiazhangjiaoliuquan3Re'");
    view = finder.findRequiredView(source, R.id.nicheng, "field 'nicheng'");
    target.nicheng = (ImageView) finder.castView(view, R.id.nicheng, "field 'nicheng'");
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'userNickname'");
    target.userNickname = (TextView) finder.castView(view, R.id.user_nickname, "field 'userNickname'");
    view = finder.findRequiredView(source, R.id.pinglun_time, "field 'pinglunTime'");
    target.pinglunTime = (TextView) finder.castView(view, R.id.pinglun_time, "field 'pinglunTime'");
    view = finder.findRequiredView(source, R.id.pinglunshu_tubiao, "field 'pinglunshuTubiao'");
    target.pinglunshuTubiao = (ImageView) finder.castView(view, R.id.pinglunshu_tubiao, "field 'pinglunshuTubiao'");
    view = finder.findRequiredView(source, R.id.pinglun_textview, "field 'pinglunTextview'");
    target.pinglunTextview = (TextView) finder.castView(view, R.id.pinglun_textview, "field 'pinglunTextview'");
    // nichengRelatiy must be a RelativeLayout in the row layout, or castView fails when the row is
    // bound.
    view = finder.findRequiredView(source, R.id.nicheng_relatiy, "field 'nichengRelatiy'");
    target.nichengRelatiy = (RelativeLayout) finder.castView(view, R.id.nicheng_relatiy, "field 'nichengRelatiy'");
    view = finder.findRequiredView(source, R.id.biaoqian, "field 'biaoQian'");
    target.biaoQian = (TextView) finder.castView(view, R.id.biaoqian, "field 'biaoQian'");
  }

  /**
   * Releases every view reference the holder kept, so the holder no longer pins the row's views.
   * After this, all fifteen fields are null and must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.patrarchangeStickSimpleDraweeView = null;
    target.patrarchangeStickTitle = null;
    target.patrarchangeStickTopLinearlayou = null;
    target.staicDedescribe = null;
    target.patrarchangeStickSimpleDraweeView1 = null;
    target.patrarchangeStickSimpleDraweeView2 = null;
    target.patrarchangeStickSimpleDraweeView3 = null;
    target.jiazhangjiaoliuquan3Re = null;
    target.nicheng = null;
    target.userNickname = null;
    target.pinglunTime = null;
    target.pinglunshuTubiao = null;
    target.pinglunTextview = null;
    target.nichengRelatiy = null;
    target.biaoQian = null;
  }
}
