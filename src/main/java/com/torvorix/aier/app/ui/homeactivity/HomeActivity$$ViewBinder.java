/*
 * Attaches HomeActivity's four frame layouts and four bottom-bar CheckedTextViews to their views
 * by resource id, and clears all eight fields on unbind. Each lookup uses the same description
 * string in both the find step and the cast step, so a failure names the field that could not be
 * bound.
 */
package com.torvorix.aier.app.ui.homeactivity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class HomeActivity$$ViewBinder<T extends com.torvorix.aier.app.ui.homeactivity.HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run in field order; a missing view stops binding at that field with an exception from
   * the finder, and later fields are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_framelayout_one, "field 'activityFramelayoutOne'");
    // castView turns the found View into the field's declared type, FrameLayout or
    // CheckedTextView, and raises an error naming the field if the view is of another type.
    target.activityFramelayoutOne = finder.castView(view, R.id.activity_framelayout_one, "field 'activityFramelayoutOne'");
    view = finder.findRequiredView(source, R.id.btn_home_home, "field 'btnHomeHome'");
    target.btnHomeHome = finder.castView(view, R.id.btn_home_home, "field 'btnHomeHome'");
    view = finder.findRequiredView(source, R.id.btn_home_record, "field 'btnHomeRecord'");
    target.btnHomeRecord = finder.castView(view, R.id.btn_home_record, "field 'btnHomeRecord'");
    view = finder.findRequiredView(source, R.id.btn_home_health, "field 'btnHomeHealth'");
    target.btnHomeHealth = finder.castView(view, R.id.btn_home_health, "field 'btnHomeHealth'");
    view = finder.findRequiredView(source, R.id.btn_home_myinfo, "field 'btnHomeMyinfo'");
    target.btnHomeMyinfo = finder.castView(view, R.id.btn_home_myinfo, "field 'btnHomeMyinfo'");
    view = finder.findRequiredView(source, R.id.activity_framelayout_two, "field 'activityFramelayoutTwo'");
    target.activityFramelayoutTwo = finder.castView(view, R.id.activity_framelayout_two, "field 'activityFramelayoutTwo'");
    view = finder.findRequiredView(source, R.id.activity_framelayout_third, "field 'activityFramelayoutThird'");
    target.activityFramelayoutThird = finder.castView(view, R.id.activity_framelayout_third, "field 'activityFramelayoutThird'");
    view = finder.findRequiredView(source, R.id.activity_framelayout_four, "field 'activityFramelayoutFour'");
    target.activityFramelayoutFour = finder.castView(view, R.id.activity_framelayout_four, "field 'activityFramelayoutFour'");
  }

  /**
   * Nulling every bound field drops the activity's hold on its views once they are unbound.
   */
  @Override public void unbind(T target) {
    target.activityFramelayoutOne = null;
    target.btnHomeHome = null;
    target.btnHomeRecord = null;
    target.btnHomeHealth = null;
    target.btnHomeMyinfo = null;
    target.activityFramelayoutTwo = null;
    target.activityFramelayoutThird = null;
    target.activityFramelayoutFour = null;
  }
}
