/*
 * Binds GuideActivity's pager and dot container to their views by id, failing with the quoted
 * field name if a view is missing or of the wrong type, and clears both fields again on unbind.
 */
package com.torvorix.aier.app.ui.greenhand;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class GuideActivity$$ViewBinder<T extends com.torvorix.aier.app.ui.greenhand.GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guideViewpager'");
    target.guideViewpager = finder.castView(view, R.id.guide_viewpager, "field 'guideViewpager'");
    view = finder.findRequiredView(source, R.id.guide_linearlayout, "field 'guideLinearlayout'");
    target.guideLinearlayout = finder.castView(view, R.id.guide_linearlayout, "field 'guideLinearlayout'");
  }

  /**
   * Dropping the references lets the views be freed along with the activity's layout.
   */
  @Override public void unbind(T target) {
    target.guideViewpager = null;
    target.guideLinearlayout = null;
  }
}
