/*
 * Binds the nine view fields of FooterAdapter.ViewHolder to views inside one list item, and unbind
 * clears them again. For each field, bind looks up the view id in the source. findRequiredView
 * throws when the id is missing, and castView throws when the view is not of the field's type; in
 * both cases the quoted field description names the field in the message. The field type comes
 * from the assignment target, so each layout id must point at a view of the type declared in
 * ViewHolder.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class FooterAdapter$ViewHolder$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.FooterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from the ViewHolder constructor, which calls ButterKnife.bind with itself as the
   * target and the inflated item view as the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only to build the error message if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.redian_or_xinde, "field 'redianOrXinde'");
    target.redianOrXinde = finder.castView(view, R.id.redian_or_xinde, "field 'redianOrXinde'");
    view = finder.findRequiredView(source, R.id.footer_title, "field 'footerTitle'");
    target.footerTitle = finder.castView(view, R.id.footer_title, "field 'footerTitle'");
    view = finder.findRequiredView(source, R.id.patrarchange_simpleDraweeView1, "field 'patrarchangeSimpleDraweeView1'");
    target.patrarchangeSimpleDraweeView1 = finder.castView(view, R.id.patrarchange_simpleDraweeView1, "field 'patrarchangeSimpleDraweeView1'");
    view = finder.findRequiredView(source, R.id.patrarchange_simpleDraweeView2, "field 'patrarchangeSimpleDraweeView2'");
    target.patrarchangeSimpleDraweeView2 = finder.castView(view, R.id.patrarchange_simpleDraweeView2, "field 'patrarchangeSimpleDraweeView2'");
    view = finder.findRequiredView(source, R.id.patrarchange_simpleDraweeView3, "field 'patrarchangeSimpleDraweeView3'");
    target.patrarchangeSimpleDraweeView3 = finder.castView(view, R.id.patrarchange_simpleDraweeView3, "field 'patrarchangeSimpleDraweeView3'");
    view = finder.findRequiredView(source, R.id.center_layout, "field 'centerLayout'");
    target.centerLayout = finder.castView(view, R.id.center_layout, "field 'centerLayout'");
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'userNickname'");
    target.userNickname = finder.castView(view, R.id.user_nickname, "field 'userNickname'");
    view = finder.findRequiredView(source, R.id.pinglun_time, "field 'pinglunTime'");
    target.pinglunTime = finder.castView(view, R.id.pinglun_time, "field 'pinglunTime'");
    view = finder.findRequiredView(source, R.id.pinglun_textview, "field 'pinglunTextview'");
    target.pinglunTextview = finder.castView(view, R.id.pinglun_textview, "field 'pinglunTextview'");
  }

  /**
   * Nulls exactly the fields that bind set; the holder must be bound again before any of them are
   * used.
   */
  @Override public void unbind(T target) {
    target.redianOrXinde = null;
    target.footerTitle = null;
    target.patrarchangeSimpleDraweeView1 = null;
    target.patrarchangeSimpleDraweeView2 = null;
    target.patrarchangeSimpleDraweeView3 = null;
    target.centerLayout = null;
    target.userNickname = null;
    target.pinglunTime = null;
    target.pinglunTextview = null;
  }
}
