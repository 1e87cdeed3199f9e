/*
 * Connects PublishTopicFragment's layout to its fields. bind looks up each required view in the
 * source by id, casts it to the field's type and stores it on the target, and attaches click
 * handlers to the back and submit buttons. unbind later clears the same five fields.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class PublishTopicFragment$$ViewBinder<T extends PublishTopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // and method only for that error message.
    view = finder.findRequiredView(source, R.id.publish_topic_back_btn, "field 'publishTopicBackBtn' and method 'onClick'");
    target.publishTopicBackBtn = finder.castView(view, R.id.publish_topic_back_btn, "field 'publishTopicBackBtn'");
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not run
    // onClick twice. Both buttons route to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_topic_title_etv1, "field 'publishTopicTitleEtv1'");
    target.publishTopicTitleEtv1 = finder.castView(view, R.id.publish_topic_title_etv1, "field 'publishTopicTitleEtv1'");
    view = finder.findRequiredView(source, R.id.publish_topic_contents, "field 'publishTopicContents'");
    target.publishTopicContents = finder.castView(view, R.id.publish_topic_contents, "field 'publishTopicContents'");
    view = finder.findRequiredView(source, R.id.punlish_topic_submit, "field 'punlishTopicSubmit' and method 'onClick'");
    target.punlishTopicSubmit = finder.castView(view, R.id.punlish_topic_submit, "field 'punlishTopicSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_topic_fabu_gridview_iamage, "field 'publishTopicFabuGridviewIamage'");
    target.publishTopicFabuGridviewIamage = finder.castView(view, R.id.publish_topic_fabu_gridview_iamage, "field 'publishTopicFabuGridviewIamage'");
  }

  /**
   * Nulling the fields drops the fragment's references to the destroyed views; the click listeners
   * are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.publishTopicBackBtn = null;
    target.publishTopicTitleEtv1 = null;
    target.publishTopicContents = null;
    target.punlishTopicSubmit = null;
    target.publishTopicFabuGridviewIamage = null;
  }
}
