/*
 * Binds the four views of the FAQ screen to the target fragment's fields by id and routes clicks
 * on the back, wei_jie_jue and yi_jie_jue buttons to the fragment's onClick. bind must run before
 * the fragment touches these fields, and unbind clears them again, so nothing outside a
 * bind/unbind window sees a live view.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class EnuresisEquiryFAQFFragment$$ViewBinder<T extends EnuresisEquiryFAQFFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faq_back_btn, "field 'faqBackBtn' and method 'onClick'");
    target.faqBackBtn = finder.castView(view, R.id.faq_back_btn, "field 'faqBackBtn'");
    // Clicks reach onClick through ButterKnife's debouncing listener, so rapid repeat taps across
    // these buttons are collapsed rather than each opening a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The list view only gets a field, with no listener; the fragment attaches its child-click
    // listener itself.
    view = finder.findRequiredView(source, R.id.faq_expandable_listview, "field 'faqExpandableListview'");
    target.faqExpandableListview = finder.castView(view, R.id.faq_expandable_listview, "field 'faqExpandableListview'");
    view = finder.findRequiredView(source, R.id.wei_jie_jue_btn, "field 'weiJieJueBtn' and method 'onClick'");
    target.weiJieJueBtn = finder.castView(view, R.id.wei_jie_jue_btn, "field 'weiJieJueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yi_jie_jue_btn, "field 'yiJieJueBtn' and method 'onClick'");
    target.yiJieJueBtn = finder.castView(view, R.id.yi_jie_jue_btn, "field 'yiJieJueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling every bound field lets the fragment detect a destroyed view, as setAdapter does before
   * touching the list.
   */
  @Override public void unbind(T target) {
    target.faqBackBtn = null;
    target.faqExpandableListview = null;
    target.weiJieJueBtn = null;
    target.yiJieJueBtn = null;
  }
}
