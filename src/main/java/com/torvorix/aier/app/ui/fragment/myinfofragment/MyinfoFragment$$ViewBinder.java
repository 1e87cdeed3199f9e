/*
 * Generated ButterKnife binder that connects the eleven view fields of MyinfoFragment to the views
 * in an inflated layout. The fragment calls ButterKnife.bind(this, view), which reaches bind here
 * and fills each field. unbind later clears the same eleven fields. bind must run before the
 * fragment touches any of those fields.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.widget.CircleImageView;
import com.torvorix.aier.app.widget.SettingItemTextView;

/**
 * The type bound lets one binder serve MyinfoFragment or any subclass of it, since it only needs
 * that class's package-visible fields.
 */
public class MyinfoFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled in two steps: findRequiredView looks the id up under source, then
     * castView converts the view to the field's declared type. The quoted "field '...'" text names
     * the field in the error raised when an id is missing from the layout or the view has the
     * wrong type. The single local view is reused for every lookup, so the order of the pairs does
     * not matter.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextview'");
        target.headerTextview = finder.castView(view, R.id.header_textview, "field 'headerTextview'");
        view = finder.findRequiredView(source, R.id.fragment_hzinfo_tv, "field 'hzinfoTV'");
        target.hzinfoTV = finder.castView(view, R.id.fragment_hzinfo_tv, "field 'hzinfoTV'");
        view = finder.findRequiredView(source, R.id.fragment_aboutus_tv, "field 'aboutusTV'");
        target.aboutusTV = finder.castView(view, R.id.fragment_aboutus_tv, "field 'aboutusTV'");
        view = finder.findRequiredView(source, R.id.fragment_myinfo_tv, "field 'fragment_myinfo_tv'");
        target.fragment_myinfo_tv = finder.castView(view, R.id.fragment_myinfo_tv, "field 'fragment_myinfo_tv'");
        view = finder.findRequiredView(source, R.id.fragment_setting_tv, "field 'fragment_setting_tv'");
        target.fragment_setting_tv = finder.castView(view, R.id.fragment_setting_tv, "field 'fragment_setting_tv'");
        view = finder.findRequiredView(source, R.id.myinfo_maxniaoliang_tv, "field 'myinfo_maxniaoliang_tv'");
        target.myinfo_maxniaoliang_tv = finder.castView(view, R.id.myinfo_maxniaoliang_tv, "field 'myinfo_maxniaoliang_tv'");
        view = finder.findRequiredView(source, R.id.myinfo_totleniaoliang_tv, "field 'myinfo_totleniaoliang_tv'");
        target.myinfo_totleniaoliang_tv = finder.castView(view, R.id.myinfo_totleniaoliang_tv, "field 'myinfo_totleniaoliang_tv'");
        view = finder.findRequiredView(source, R.id.myinfo_nightmaxniaoliang_tv, "field 'myinfo_nightmaxniaoliang_tv'");
        target.myinfo_nightmaxniaoliang_tv = finder.castView(view, R.id.myinfo_nightmaxniaoliang_tv, "field 'myinfo_nightmaxniaoliang_tv'");
        view = finder.findRequiredView(source, R.id.myinfo_pangguang_tv, "field 'myinfo_pangguang_tv'");
        target.myinfo_pangguang_tv = finder.castView(view, R.id.myinfo_pangguang_tv, "field 'myinfo_pangguang_tv'");
        // The avatar is the one non-text target here; castView must yield a CircleImageView, so
        // the layout view with this id has to be of that type.
        view = finder.findRequiredView(source, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
        target.fragment_about_me_icon = finder.castView(view, R.id.fragment_about_me_icon, "field 'fragment_about_me_icon'");
        view = finder.findRequiredView(source, R.id.fragment_about_me_nikename, "field 'fragment_about_me_nikename'");
        target.fragment_about_me_nikename = finder.castView(view, R.id.fragment_about_me_nikename, "field 'fragment_about_me_nikename'");
    }

    /**
     * Sets the same eleven fields to null so the fragment no longer holds views from a destroyed
     * layout; any field added to bind must also be cleared here.
     */
    @Override public void unbind(T target) {
        target.headerTextview = null;
        target.hzinfoTV = null;
        target.aboutusTV = null;
        target.fragment_myinfo_tv = null;
        target.fragment_setting_tv = null;
        target.myinfo_maxniaoliang_tv = null;
        target.myinfo_totleniaoliang_tv = null;
        target.myinfo_nightmaxniaoliang_tv = null;
        target.myinfo_pangguang_tv = null;
        target.fragment_about_me_icon = null;
        target.fragment_about_me_nikename = null;
    }
}
