/*
 * Binds the nine annotated view fields of the fragment to views found by id in the given source,
 * and clears them again on unbind. Two of the views, the date selector and the record list
 * container, also get click listeners that forward to the fragment's onClick. The fragment's own
 * null checks on these fields rely on unbind setting them back to null once its view is torn down.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianNiaoChuangFenXiJiLuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianNiaoChuangFenXiJiLuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found, cast to the field's declared type and assigned in turn. A missing id makes
   * ButterKnife fail at bind time, reporting the description string, rather than leaving a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, because this view is bound to a
    // field and also gets a click listener below.
    view = finder.findRequiredView(source, R.id.yejianjilu_niaochuang_rixuanze, "field 'yejianjiluNiaochuangRixuanze' and method 'onClick'");
    target.yejianjiluNiaochuangRixuanze = finder.castView(view, R.id.yejianjilu_niaochuang_rixuanze, "field 'yejianjiluNiaochuangRixuanze'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of taps on the date
    // selector opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bryjx_tv, "field 'bryjxTv'");
    target.bryjxTv = finder.castView(view, R.id.bryjx_tv, "field 'bryjxTv'");
    view = finder.findRequiredView(source, R.id.paibian, "field 'paibian'");
    target.paibian = finder.castView(view, R.id.paibian, "field 'paibian'");
    view = finder.findRequiredView(source, R.id.wupaibian_biaozhi, "field 'wupaibianBiaozhi'");
    target.wupaibianBiaozhi = finder.castView(view, R.id.wupaibian_biaozhi, "field 'wupaibianBiaozhi'");
    view = finder.findRequiredView(source, R.id.wupaibian, "field 'wupaibian'");
    target.wupaibian = finder.castView(view, R.id.wupaibian, "field 'wupaibian'");
    view = finder.findRequiredView(source, R.id.yejian_niaochuangjilu_linear, "field 'yejianNiaochuangjiluLinear'");
    target.yejianNiaochuangjiluLinear = finder.castView(view, R.id.yejian_niaochuangjilu_linear, "field 'yejianNiaochuangjiluLinear'");
    // This container is also wired to onClick, but the fragment's switch has no case for its id,
    // so its taps currently fall through to the default branch.
    view = finder.findRequiredView(source, R.id.yejian_niaochuang_inears, "field 'yejianNiaochuangInears' and method 'onClick'");
    target.yejianNiaochuangInears = finder.castView(view, R.id.yejian_niaochuang_inears, "field 'yejianNiaochuangInears'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.niaochuangcishu, "field 'niaochuangcishu'");
    target.niaochuangcishu = finder.castView(view, R.id.niaochuangcishu, "field 'niaochuangcishu'");
    view = finder.findRequiredView(source, R.id.niaocpinlv, "field 'niaocpinlv'");
    target.niaocpinlv = finder.castView(view, R.id.niaocpinlv, "field 'niaocpinlv'");
  }

  /**
   * Nulling every bound field lets the fragment's callbacks detect that the view has been
   * destroyed and skip UI updates.
   */
  @Override
  public void unbind(T target) {
    target.yejianjiluNiaochuangRixuanze = null;
    target.bryjxTv = null;
    target.paibian = null;
    target.wupaibianBiaozhi = null;
    target.wupaibian = null;
    target.yejianNiaochuangjiluLinear = null;
    target.yejianNiaochuangInears = null;
    target.niaochuangcishu = null;
    target.niaocpinlv = null;
  }
}
