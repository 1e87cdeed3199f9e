/*
 * Binds the question detail fragment's nine views and wires its back button. bind finds each id in
 * the source view and casts it to the field's type, failing with an error naming the field when
 * either step fails. unbind nulls every field again. The fragment's handler relies on that null to
 * skip results that arrive after its view is gone.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class EnuresisEquiryDetail$$ViewBinder<T extends EnuresisEquiryDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is found once and serves both as the bound field and as the click source, so
    // the listener is set on that same view.
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_back_btn, "field 'enuresisEquiryDetailBackBtn' and method 'onClick'");
    target.enuresisEquiryDetailBackBtn = finder.castView(view, R.id.enuresis_equiry_detail_back_btn, "field 'enuresisEquiryDetailBackBtn'");
    // The debouncing listener drops a second tap that arrives before the first has been handled. A
    // quick double tap therefore runs onClick once and does not ask the activity to go back twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    // The remaining fields are bound without listeners. Their order does not matter, but each cast
    // must match the field's declared type, for example a LinearLayout for the two containers.
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_title_tv, "field 'enuresisEquiryDetailTitleTv'");
    target.enuresisEquiryDetailTitleTv = finder.castView(view, R.id.enuresis_equiry_detail_title_tv, "field 'enuresisEquiryDetailTitleTv'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_nickname_simpledraweeview, "field 'enuresisEquiryDetailNicknameSimpledraweeview'");
    target.enuresisEquiryDetailNicknameSimpledraweeview = finder.castView(view, R.id.enuresis_equiry_detail_nickname_simpledraweeview, "field 'enuresisEquiryDetailNicknameSimpledraweeview'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_nickname_tv, "field 'enuresisEquiryDetailNicknameTv'");
    target.enuresisEquiryDetailNicknameTv = finder.castView(view, R.id.enuresis_equiry_detail_nickname_tv, "field 'enuresisEquiryDetailNicknameTv'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_wentimiaoshu, "field 'enuresisEquiryDetailWentimiaoshu'");
    target.enuresisEquiryDetailWentimiaoshu = finder.castView(view, R.id.enuresis_equiry_detail_wentimiaoshu, "field 'enuresisEquiryDetailWentimiaoshu'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_iamge_listview, "field 'enuresisEquiryDetailIamgeListview'");
    // This container and the reply container below start as they are in the layout; the fragment
    // appends image rows and reply rows into them at runtime.
    target.enuresisEquiryDetailIamgeListview = finder.castView(view, R.id.enuresis_equiry_detail_iamge_listview, "field 'enuresisEquiryDetailIamgeListview'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_fabu_time, "field 'enuresisEquiryDetailFabuTime'");
    target.enuresisEquiryDetailFabuTime = finder.castView(view, R.id.enuresis_equiry_detail_fabu_time, "field 'enuresisEquiryDetailFabuTime'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_commentnumber_tv, "field 'enuresisEquiryDetailCommentnumberTv'");
    target.enuresisEquiryDetailCommentnumberTv = finder.castView(view, R.id.enuresis_equiry_detail_commentnumber_tv, "field 'enuresisEquiryDetailCommentnumberTv'");
    view = finder.findRequiredView(source, R.id.enuresis_equiry_detail_battom_listview2, "field 'enuresisEquiryDetailBattomListview2'");
    target.enuresisEquiryDetailBattomListview2 = finder.castView(view, R.id.enuresis_equiry_detail_battom_listview2, "field 'enuresisEquiryDetailBattomListview2'");
  }

  /**
   * Only the fragment's references are dropped here; the listener stays on the view. The fragment
   * calls this from onDestroyView.
   */
  @Override public void unbind(T target) {
    target.enuresisEquiryDetailBackBtn = null;
    target.enuresisEquiryDetailTitleTv = null;
    target.enuresisEquiryDetailNicknameSimpledraweeview = null;
    target.enuresisEquiryDetailNicknameTv = null;
    target.enuresisEquiryDetailWentimiaoshu = null;
    target.enuresisEquiryDetailIamgeListview = null;
    target.enuresisEquiryDetailFabuTime = null;
    target.enuresisEquiryDetailCommentnumberTv = null;
    target.enuresisEquiryDetailBattomListview2 = null;
  }
}
