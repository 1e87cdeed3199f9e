/*
 * Binds the post screen's eleven view fields to their layout ids and hooks the send button's
 * clicks to the target's click method. bind looks up and casts each view in turn, and unbind sets
 * all eleven fields back to null.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;

public class PatientMessageExchangeActivity$$ViewBinder<T extends PatientMessageExchangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever ButterKnife.bind was given; for an activity target it is the activity,
   * whose content view holds these ids. Each lookup is required, so a missing id fails with a
   * message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patriarch_post_back_btn, "field 'patriarchPostBackBtn'");
    target.patriarchPostBackBtn = finder.castView(view, R.id.patriarch_post_back_btn, "field 'patriarchPostBackBtn'");
    view = finder.findRequiredView(source, R.id.patriarch_post_title_tv, "field 'patriarchPostTitleTv'");
    target.patriarchPostTitleTv = finder.castView(view, R.id.patriarch_post_title_tv, "field 'patriarchPostTitleTv'");
    view = finder.findRequiredView(source, R.id.patriarch_post_nickname_simpledraweeview, "field 'patriarchPostNicknameSimpledraweeview'");
    target.patriarchPostNicknameSimpledraweeview = finder.castView(view, R.id.patriarch_post_nickname_simpledraweeview, "field 'patriarchPostNicknameSimpledraweeview'");
    view = finder.findRequiredView(source, R.id.patriarch_post_nickname_tv, "field 'patriarchPostNicknameTv'");
    target.patriarchPostNicknameTv = finder.castView(view, R.id.patriarch_post_nickname_tv, "field 'patriarchPostNicknameTv'");
    view = finder.findRequiredView(source, R.id.patriarch_post_wenzimiaoshu, "field 'patriarchPostWenzimiaoshu'");
    target.patriarchPostWenzimiaoshu = finder.castView(view, R.id.patriarch_post_wenzimiaoshu, "field 'patriarchPostWenzimiaoshu'");
    // This field and patriarchPostBattomListview2 are LinearLayouts, matching the fields' types;
    // the activity adds child rows to them itself.
    view = finder.findRequiredView(source, R.id.patriarch_post_iamge_listview, "field 'patriarchPostIamgeListview'");
    target.patriarchPostIamgeListview = finder.castView(view, R.id.patriarch_post_iamge_listview, "field 'patriarchPostIamgeListview'");
    view = finder.findRequiredView(source, R.id.patriarch_post_fabu_time, "field 'patriarchPostFabuTime'");
    target.patriarchPostFabuTime = finder.castView(view, R.id.patriarch_post_fabu_time, "field 'patriarchPostFabuTime'");
    view = finder.findRequiredView(source, R.id.patriarch_post_commentnumber_tv, "field 'patriarchPostCommentnumberTv'");
    target.patriarchPostCommentnumberTv = finder.castView(view, R.id.patriarch_post_commentnumber_tv, "field 'patriarchPostCommentnumberTv'");
    view = finder.findRequiredView(source, R.id.patriarch_post_battom_listview2, "field 'patriarchPostBattomListview2'");
    target.patriarchPostBattomListview2 = finder.castView(view, R.id.patriarch_post_battom_listview2, "field 'patriarchPostBattomListview2'");
    view = finder.findRequiredView(source, R.id.patriarch_post_input_content_etv, "field 'patriarchPostInputContentEtv'");
    target.patriarchPostInputContentEtv = finder.castView(view, R.id.patriarch_post_input_content_etv, "field 'patriarchPostInputContentEtv'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.patrarch_post_dend_btn, "field 'patrarchPostDendBtn' and method 'click'");
    target.patrarchPostDendBtn = finder.castView(view, R.id.patrarch_post_dend_btn, "field 'patrarchPostDendBtn'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // post runs on the main thread, so a quick double tap on send usually runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * button view.
   */
  @Override public void unbind(T target) {
    target.patriarchPostBackBtn = null;
    target.patriarchPostTitleTv = null;
    target.patriarchPostNicknameSimpledraweeview = null;
    target.patriarchPostNicknameTv = null;
    target.patriarchPostWenzimiaoshu = null;
    target.patriarchPostIamgeListview = null;
    target.patriarchPostFabuTime = null;
    target.patriarchPostCommentnumberTv = null;
    target.patriarchPostBattomListview2 = null;
    target.patriarchPostInputContentEtv = null;
    target.patrarchPostDendBtn = null;
  }
}
