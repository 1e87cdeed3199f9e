/*
 * Connects the four view fields of PaiBianJiLuAdapter.ViewHolder to a row. bind finds each
 * required view by id in source and casts it into the matching field, and unbind sets those fields
 * back to null. The quoted field names only appear in the error Butter Knife raises when a
 * required view is missing.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class PaiBianJiLuAdapter$ViewHolder$$ViewBinder<T extends PaiBianJiLuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paibian_jilu_leixing_tv, "field 'typeName'");
    target.typeName = finder.castView(view, R.id.paibian_jilu_leixing_tv, "field 'typeName'");
    view = finder.findRequiredView(source, R.id.paibian_jilu_cishu_tv, "field 'addTime'");
    target.addTime = finder.castView(view, R.id.paibian_jilu_cishu_tv, "field 'addTime'");
    view = finder.findRequiredView(source, R.id.dabian_delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.dabian_delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.dabian_edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.dabian_edit, "field 'edit'");
  }

  @Override public void unbind(T target) {
    target.typeName = null;
    target.addTime = null;
    target.delete = null;
    target.edit = null;
  }
}
