/*
 * Looks up each view the fragment needs by its resource id, casts it to the field's type and
 * stores it on the target, so the fragment can use its widgets once bind returns. Three views (the
 * back button, the kaishijilus text and the submit button) also route their clicks to
 * target.onClick. unbind clears all seven fields, so the fragment keeps no view references after
 * its view is gone.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.widget.CustomNumberPicker;

public class YeJianPaiNiaoJiLuFragment$$ViewBinder<T extends YeJianPaiNiaoJiLuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the
    // description string names both the field and the click method so that error says what was
    // expected.
    view = finder.findRequiredView(source, R.id.yejianpainiao_back_btn, "field 'yejianpainiaoBackBtn' and method 'onClick'");
    target.yejianpainiaoBackBtn = finder.castView(view, R.id.yejianpainiao_back_btn, "field 'yejianpainiaoBackBtn'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two pickers, the amount label and the chart container get no listener here; the fragment
    // sets up their behaviour itself.
    view = finder.findRequiredView(source, R.id.yejianpainiao_number_pick_xiaoshi, "field 'yejianpainiaoNumberPickXiaoshi'");
    target.yejianpainiaoNumberPickXiaoshi = finder.castView(view, R.id.yejianpainiao_number_pick_xiaoshi, "field 'yejianpainiaoNumberPickXiaoshi'");
    view = finder.findRequiredView(source, R.id.yejianpainiao_number_pick_kedu, "field 'yejianpainiaoNumberPickKedu'");
    target.yejianpainiaoNumberPickKedu = finder.castView(view, R.id.yejianpainiao_number_pick_kedu, "field 'yejianpainiaoNumberPickKedu'");
    view = finder.findRequiredView(source, R.id.yixuanzedeniaoliang_tv, "field 'yixuanzedeniaoliangTv'");
    target.yixuanzedeniaoliangTv = finder.castView(view, R.id.yixuanzedeniaoliang_tv, "field 'yixuanzedeniaoliangTv'");
    view = finder.findRequiredView(source, R.id.yejianpainiao_kaishijilus_tv, "field 'yejianpainiaoKaishijilusTv' and method 'onClick'");
    target.yejianpainiaoKaishijilusTv = finder.castView(view, R.id.yejianpainiao_kaishijilus_tv, "field 'yejianpainiaoKaishijilusTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yejianpainiao_submit_btn, "field 'yejianpainiaoSubmitBtn' and method 'onClick'");
    target.yejianpainiaoSubmitBtn = finder.castView(view, R.id.yejianpainiao_submit_btn, "field 'yejianpainiaoSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yejianpainiaos_biaochi_linearlayout, "field 'yejianpainiaosBiaochiLinearlayout'");
    target.yejianpainiaosBiaochiLinearlayout = finder.castView(view, R.id.yejianpainiaos_biaochi_linearlayout, "field 'yejianpainiaosBiaochiLinearlayout'");
  }

  /**
   * Nulling every bound field lets the fragment's reply callbacks see a null view and know the
   * screen was left.
   */
  @Override public void unbind(T target) {
    target.yejianpainiaoBackBtn = null;
    target.yejianpainiaoNumberPickXiaoshi = null;
    target.yejianpainiaoNumberPickKedu = null;
    target.yixuanzedeniaoliangTv = null;
    target.yejianpainiaoKaishijilusTv = null;
    target.yejianpainiaoSubmitBtn = null;
    target.yejianpainiaosBiaochiLinearlayout = null;
  }
}
