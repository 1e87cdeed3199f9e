/*
 * Connects SeeDoctorFragment's five view fields to the views with matching ids in an inflated
 * layout, and disconnects them again. bind looks up each id through the Finder, which fails when a
 * required view is absent, and casts the view to the field's type. unbind sets the same five
 * fields back to null so the fragment keeps no view references after its view is gone.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvorix.aier.app.R;

public class SeeDoctorFragment$$ViewBinder<T extends SeeDoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is passed along so that a missing id or a wrong view type names the
    // affected field in the error.
    view = finder.findRequiredView(source, R.id.zhenqiandiaocha_back_btn, "field 'zhenqiandiaochaBackBtn'");
    target.zhenqiandiaochaBackBtn = finder.castView(view, R.id.zhenqiandiaocha_back_btn, "field 'zhenqiandiaochaBackBtn'");
    view = finder.findRequiredView(source, R.id.zhenqiandiaocha_xuzhi, "field 'zhenqiandiaochaXuzhi'");
    target.zhenqiandiaochaXuzhi = finder.castView(view, R.id.zhenqiandiaocha_xuzhi, "field 'zhenqiandiaochaXuzhi'");
    view = finder.findRequiredView(source, R.id.gaozhiyisheng_btn, "field 'gaozhiyishengBtn'");
    target.gaozhiyishengBtn = finder.castView(view, R.id.gaozhiyisheng_btn, "field 'gaozhiyishengBtn'");
    view = finder.findRequiredView(source, R.id.zhenqiandiaocha_listview, "field 'zhenqiandiaochaListview'");
    target.zhenqiandiaochaListview = finder.castView(view, R.id.zhenqiandiaocha_listview, "field 'zhenqiandiaochaListview'");
    view = finder.findRequiredView(source, R.id.zhenqiandiaocha_tiaoguo, "field 'zhenqiandiaochaTiaoguo'");
    target.zhenqiandiaochaTiaoguo = finder.castView(view, R.id.zhenqiandiaocha_tiaoguo, "field 'zhenqiandiaochaTiaoguo'");
  }

  /**
   * Must mirror bind: each field assigned there is nulled here.
   */
  @Override public void unbind(T target) {
    target.zhenqiandiaochaBackBtn = null;
    target.zhenqiandiaochaXuzhi = null;
    target.gaozhiyishengBtn = null;
    target.zhenqiandiaochaListview = null;
    target.zhenqiandiaochaTiaoguo = null;
  }
}
