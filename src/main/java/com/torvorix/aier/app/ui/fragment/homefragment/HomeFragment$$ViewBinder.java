/*
 * Connects HomeFragment's @Bind fields and @OnClick handler to the inflated layout. bind looks up
 * each id in source, casts it to the field's type and stores it on the fragment. For the six
 * clickable ids it also installs a listener that forwards to HomeFragment.onClick. unbind reverses
 * only the field half, nulling every bound field. HomeFragment reaches these through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the quoted description, when an id is absent from source.
   * castView fails when the found view does not match the field's declared type. So every id here
   * must exist in the inflated fragment_home layout with a matching class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homee_fragmenttopbanner, "field 'homeeFragmenttopbanner'");
    target.homeeFragmenttopbanner = finder.castView(view, R.id.homee_fragmenttopbanner, "field 'homeeFragmenttopbanner'");
    view = finder.findRequiredView(source, R.id.enuresis_case, "field 'enuresisCase' and method 'onClick'");
    target.enuresisCase = finder.castView(view, R.id.enuresis_case, "field 'enuresisCase'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // the same screen twice. All six listeners funnel into the single onClick, which picks the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.what_to_do, "field 'whatToDo' and method 'onClick'");
    target.whatToDo = finder.castView(view, R.id.what_to_do, "field 'whatToDo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.see_a_doctor, "field 'seeADoctor' and method 'onClick'");
    target.seeADoctor = finder.castView(view, R.id.see_a_doctor, "field 'seeADoctor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    // These three rijifenxWenzi views get no listener. HomeFragment.setHuanZheNiaoLiang fills them
    // with the figures from the server.
    view = finder.findRequiredView(source, R.id.rijifenx_wenzi1, "field 'rijifenxWenzi1'");
    target.rijifenxWenzi1 = finder.castView(view, R.id.rijifenx_wenzi1, "field 'rijifenxWenzi1'");
    view = finder.findRequiredView(source, R.id.rijifenxi_title2, "field 'rijifenxiTitle2'");
    target.rijifenxiTitle2 = finder.castView(view, R.id.rijifenxi_title2, "field 'rijifenxiTitle2'");
    view = finder.findRequiredView(source, R.id.rijifenx_wenzi2, "field 'rijifenxWenzi2'");
    target.rijifenxWenzi2 = finder.castView(view, R.id.rijifenx_wenzi2, "field 'rijifenxWenzi2'");
    view = finder.findRequiredView(source, R.id.rijifenxi_title3, "field 'rijifenxiTitle3'");
    target.rijifenxiTitle3 = finder.castView(view, R.id.rijifenxi_title3, "field 'rijifenxiTitle3'");
    view = finder.findRequiredView(source, R.id.rijifenx_wenzi3, "field 'rijifenxWenzi3'");
    target.rijifenxWenzi3 = finder.castView(view, R.id.rijifenx_wenzi3, "field 'rijifenxWenzi3'");
    view = finder.findRequiredView(source, R.id.homefragment_diary, "field 'homefragmentDiary' and method 'onClick'");
    target.homefragmentDiary = finder.castView(view, R.id.homefragment_diary, "field 'homefragmentDiary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enuresis_equiry, "field 'enuresisEquiry' and method 'onClick'");
    target.enuresisEquiry = finder.castView(view, R.id.enuresis_equiry, "field 'enuresisEquiry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patriarch_exchange, "field 'patriarchExchange' and method 'onClick'");
    target.patriarchExchange = finder.castView(view, R.id.patriarch_exchange, "field 'patriarchExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling the fields is what lets late network callbacks in HomeFragment detect a destroyed
    // view. Click listeners set on the views are not removed here.
    target.homeeFragmenttopbanner = null;
    target.enuresisCase = null;
    target.whatToDo = null;
    target.seeADoctor = null;
    target.rijifenxWenzi1 = null;
    target.rijifenxiTitle2 = null;
    target.rijifenxWenzi2 = null;
    target.rijifenxiTitle3 = null;
    target.rijifenxWenzi3 = null;
    target.homefragmentDiary = null;
    target.enuresisEquiry = null;
    target.patriarchExchange = null;
  }
}
