/*
 * ButterKnife binder for the daytime record fragment: bind finds seven views by id and stores them
 * in the fragment's fields, attaching debounced click listeners to the four rows that forward to
 * onClick; unbind nulls the same seven fields.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class DayTimeRecordFragment$$ViewBinder<T extends DayTimeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the inflated view lacks the id, so every id here must exist in
    // the layout.
    view = finder.findRequiredView(source, R.id.yetisheru_relative1, "field 'yetisheruRelative1' and method 'onClick'");
    target.yetisheruRelative1 = finder.<RelativeLayout>castView(view, R.id.yetisheru_relative1, "field 'yetisheruRelative1'");
    // Each row gets its own debouncing listener instance, but all of them call onClick, which
    // switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.painiao_relative2, "field 'painiaoRelative2' and method 'onClick'");
    target.painiaoRelative2 = finder.<RelativeLayout>castView(view, R.id.painiao_relative2, "field 'painiaoRelative2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row forwards clicks too, but onClick has no case for paibian_relative3, so the click
    // has no effect.
    view = finder.findRequiredView(source, R.id.paibian_relative3, "field 'paibianRelative3' and method 'onClick'");
    target.paibianRelative3 = finder.<RelativeLayout>castView(view, R.id.paibian_relative3, "field 'paibianRelative3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qichuangshijian_relative4, "field 'qichuangshijianRelative4' and method 'onClick'");
    target.qichuangshijianRelative4 = finder.<RelativeLayout>castView(view, R.id.qichuangshijian_relative4, "field 'qichuangshijianRelative4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two toggle TextViews get no listener here; the fragment attaches plain listeners in
    // setSwitchLisenner.
    view = finder.findRequiredView(source, R.id.paibian_radio_btn1, "field 'paibianRadioBtn1'");
    target.paibianRadioBtn1 = finder.<TextView>castView(view, R.id.paibian_radio_btn1, "field 'paibianRadioBtn1'");
    view = finder.findRequiredView(source, R.id.paibian_radio_btn2, "field 'paibianRadioBtn2'");
    target.paibianRadioBtn2 = finder.<TextView>castView(view, R.id.paibian_radio_btn2, "field 'paibianRadioBtn2'");
    // Holds the displayed get-up time, which onClick reads when it opens the get-up time screen.
    view = finder.findRequiredView(source, R.id.baitianjilu_qcsj_tv, "field 'baitianjiluQcsjTv'");
    target.baitianjiluQcsjTv = finder.<TextView>castView(view, R.id.baitianjilu_qcsj_tv, "field 'baitianjiluQcsjTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's view references; ButterKnife.unbind in the
    // fragment's onDestroyView calls this.
    target.yetisheruRelative1 = null;
    target.painiaoRelative2 = null;
    target.paibianRelative3 = null;
    target.qichuangshijianRelative4 = null;
    target.paibianRadioBtn1 = null;
    target.paibianRadioBtn2 = null;
    target.baitianjiluQcsjTv = null;
  }
}
