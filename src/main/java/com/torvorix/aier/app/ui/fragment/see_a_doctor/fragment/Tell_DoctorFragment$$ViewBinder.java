/*
 * Binds Tell_DoctorFragment's search button, back button, list view and pull layout to its fields
 * by id. bind looks each view up in source and casts it to the field's type, and unbind sets all
 * four fields back to null.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.pelveto.pulllayout.PullLayout;

public class Tell_DoctorFragment$$ViewBinder<T extends Tell_DoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException naming the field when the layout lacks this
    // id, so a layout change fails at bind time.
    view = finder.findRequiredView(source, R.id.gaozhiyisheng_sousuoyisheng, "field 'souSuoYiSheng'");
    target.souSuoYiSheng = finder.castView(view, R.id.gaozhiyisheng_sousuoyisheng, "field 'souSuoYiSheng'");
    view = finder.findRequiredView(source, R.id.gaozhiyisheng_back_btn, "field 'gaozhiyishengBackBtn'");
    target.gaozhiyishengBackBtn = finder.castView(view, R.id.gaozhiyisheng_back_btn, "field 'gaozhiyishengBackBtn'");
    view = finder.findRequiredView(source, R.id.gaozhiyisheng_listview, "field 'gaozhiyishengListview'");
    target.gaozhiyishengListview = finder.castView(view, R.id.gaozhiyisheng_listview, "field 'gaozhiyishengListview'");
    view = finder.findRequiredView(source, R.id.gaozhiyisheng_pulllayout, "field 'gaozhiyishengPulllayout'");
    target.gaozhiyishengPulllayout = finder.castView(view, R.id.gaozhiyisheng_pulllayout, "field 'gaozhiyishengPulllayout'");
  }

  /**
   * After this the fragment's view fields are null, and any code still touching them would fail.
   */
  @Override public void unbind(T target) {
    target.souSuoYiSheng = null;
    target.gaozhiyishengBackBtn = null;
    target.gaozhiyishengListview = null;
    target.gaozhiyishengPulllayout = null;
  }
}
