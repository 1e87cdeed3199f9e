/*
 * Wires the fragment's six view fields to the views found by id in the inflated layout, and sends
 * clicks on three of them to the fragment's two onClick overloads. bind must run after the layout
 * is inflated, and unbind is its counterpart once the view is gone.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class WanCanHouYinShuiFragment$$ViewBinder<T extends WanCanHouYinShuiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws if the id is absent, and the description string
        // names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.wancanhouyinshui_back_btn, "field 'wancanhouyinshuiBackBtn' and method 'onClick'");
        target.wancanhouyinshuiBackBtn = finder.castView(view, R.id.wancanhouyinshui_back_btn, "field 'wancanhouyinshuiBackBtn'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            	target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yejian_wancanyinshui_tijiao, "field 'yejianWancanyinshuiTijiao' and method 'onClick'");
        target.yejianWancanyinshuiTijiao = finder.castView(view, R.id.yejian_wancanyinshui_tijiao, "field 'yejianWancanyinshuiTijiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            	target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.yejian_biaochi_linearlayout, "field 'yejianBiaochiLinearlayout'");
        target.yejianBiaochiLinearlayout = finder.castView(view, R.id.yejian_biaochi_linearlayout, "field 'yejianBiaochiLinearlayout'");
        view = (View) finder.findRequiredView(source, R.id.wancanyishui_kaishijilu_tv, "field 'wancanyishuiKaishijiluTv' and method 'onClick'");
        target.wancanyishuiKaishijiluTv = finder.castView(view, R.id.wancanyishui_kaishijilu_tv, "field 'wancanyishuiKaishijiluTv'");
        // Unlike the two buttons above, this view calls the no-argument onClick overload, which
        // opens the amount picker popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            	target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shuilaing, "field 'shuilaing'");
        target.shuilaing = finder.castView(view, R.id.shuilaing, "field 'shuilaing'");
        view = (View) finder.findRequiredView(source, R.id.chakanzhidaoid, "field 'chakanzhidaoid'");
        target.chakanzhidaoid = finder.castView(view, R.id.chakanzhidaoid, "field 'chakanzhidaoid'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the fragment outlive its destroyed view without keeping
        // the old views alive.
        target.wancanhouyinshuiBackBtn = null;
        target.yejianWancanyinshuiTijiao = null;
        target.yejianBiaochiLinearlayout = null;
        target.wancanyishuiKaishijiluTv = null;
        target.shuilaing = null;
        target.chakanzhidaoid = null;
    }
}
