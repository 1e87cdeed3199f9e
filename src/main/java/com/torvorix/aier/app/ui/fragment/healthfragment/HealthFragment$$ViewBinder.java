/*
 * ButterKnife binder for HealthFragment: bind finds the tab bar, pager and header text view by id
 * in the inflated view and stores them in the fragment's fields, and unbind clears them.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class HealthFragment$$ViewBinder<T extends HealthFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the field name, when the layout lacks the id, so a
        // layout change shows up at bind time.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.header_textview, "field 'headerTextView'");
        target.headerTextView = finder.castView(view, R.id.header_textview, "field 'headerTextView'");
    }

    @Override public void unbind(T target) {
        // Nulling these fields lets HealthFragment.getTitle tell from pager == null that its view
        // is gone.
        target.tabs = null;
        target.pager = null;
        target.headerTextView = null;
    }
}
