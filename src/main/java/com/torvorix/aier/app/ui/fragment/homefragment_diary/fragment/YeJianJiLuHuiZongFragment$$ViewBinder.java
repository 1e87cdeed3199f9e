/*
 * Connects the nine views of an inflated layout to the matching fields of the target fragment, and
 * connects a click listener on the date selector view to the fragment's onClick. It works in two
 * steps. bind looks up each id in the source, casts the view to the field's type and stores it.
 * unbind then sets every one of those fields back to null, and the fragment's late callbacks check
 * for that null to tell that its view has been destroyed.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class YeJianJiLuHuiZongFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianJiLuHuiZongFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this quoted description if the layout has no view with this
        // id, so every id bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.yjjlLinear1, "field 'yjjlLinear1'");
        target.yjjlLinear1 = finder.castView(view, R.id.yjjlLinear1, "field 'yjjlLinear1'");
        view = finder.findRequiredView(source, R.id.yjjlLinear2, "field 'yjjlLinear2'");
        target.yjjlLinear2 = finder.castView(view, R.id.yjjlLinear2, "field 'yjjlLinear2'");
        view = finder.findRequiredView(source, R.id.yjjlLinear3, "field 'yjjlLinear3'");
        target.yjjlLinear3 = finder.castView(view, R.id.yjjlLinear3, "field 'yjjlLinear3'");
        view = finder.findRequiredView(source, R.id.yjjlLinear4, "field 'yjjlLinear4'");
        target.yjjlLinear4 = finder.castView(view, R.id.yjjlLinear4, "field 'yjjlLinear4'");
        view = finder.findRequiredView(source, R.id.yjjlLinear5, "field 'yjjlLinear5'");
        target.yjjlLinear5 = finder.castView(view, R.id.yjjlLinear5, "field 'yjjlLinear5'");
        view = finder.findRequiredView(source, R.id.yjjlLinear6, "field 'yjjlLinear6'");
        target.yjjlLinear6 = finder.castView(view, R.id.yjjlLinear6, "field 'yjjlLinear6'");
        view = finder.findRequiredView(source, R.id.yjjlLinear7, "field 'yjjlLinear7'");
        target.yjjlLinear7 = finder.castView(view, R.id.yjjlLinear7, "field 'yjjlLinear7'");
        view = finder.findRequiredView(source, R.id.yejian_huizong_linearlayout, "field 'yejianHuizongLinearlayout'");
        target.yejianHuizongLinearlayout = finder.castView(view, R.id.yejian_huizong_linearlayout, "field 'yejianHuizongLinearlayout'");
        // The description names both the field and the method because this one view is stored in a
        // field and also gets the click listener attached below.
        view = finder.findRequiredView(source, R.id.yejian_huizong_riqi_xuanze, "field 'yejianHuizongRiqiXuanze' and method 'onClick'");
        target.yejianHuizongRiqiXuanze = finder.castView(view, R.id.yejian_huizong_riqi_xuanze, "field 'yejianHuizongRiqiXuanze'");
        // DebouncingOnClickListener drops repeated taps that come in quick succession, so a double
        // tap opens the month popup only once. The clicked view is ignored because the target's
        // onClick takes no arguments.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null here is what lets setYeJianHuiZong and the handler detect a
        // destroyed view, by checking yejianHuizongLinearlayout or yjjlLinear1 for null.
        target.yjjlLinear1 = null;
        target.yjjlLinear2 = null;
        target.yjjlLinear3 = null;
        target.yjjlLinear4 = null;
        target.yjjlLinear5 = null;
        target.yjjlLinear6 = null;
        target.yjjlLinear7 = null;
        target.yejianHuizongLinearlayout = null;
        target.yejianHuizongRiqiXuanze = null;
    }
}
