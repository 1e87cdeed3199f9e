/*
 * Binds BaiTianJiLuHuiZongFragment's six table rows, the table container and the date button, and
 * releases them again. bind looks each view up by id in the source view, casts it and stores it on
 * the fragment; it also attaches a click handler to the date button that calls the fragment's
 * onClick. unbind nulls every field that bind set, and the fragment's response handler relies on
 * that null to tell that its view is gone.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class BaiTianJiLuHuiZongFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuHuiZongFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: a layout missing any of these ids fails binding with an error
    // that quotes the field description.
    view = finder.findRequiredView(source, R.id.baitianHuizongline1, "field 'baitianHuizongline1'");
    target.baitianHuizongline1 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline1, "field 'baitianHuizongline1'");
    view = finder.findRequiredView(source, R.id.baitianHuizongline12, "field 'baitianHuizongline12'");
    target.baitianHuizongline12 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline12, "field 'baitianHuizongline12'");
    view = finder.findRequiredView(source, R.id.baitianHuizongline13, "field 'baitianHuizongline13'");
    target.baitianHuizongline13 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline13, "field 'baitianHuizongline13'");
    view = finder.findRequiredView(source, R.id.baitianHuizongline14, "field 'baitianHuizongline14'");
    target.baitianHuizongline14 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline14, "field 'baitianHuizongline14'");
    view = finder.findRequiredView(source, R.id.baitianHuizongline15, "field 'baitianHuizongline15'");
    target.baitianHuizongline15 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline15, "field 'baitianHuizongline15'");
    view = finder.findRequiredView(source, R.id.baitianHuizongline16, "field 'baitianHuizongline16'");
    target.baitianHuizongline16 = (LinearLayout) finder.castView(view, R.id.baitianHuizongline16, "field 'baitianHuizongline16'");
    view = finder.findRequiredView(source, R.id.baitianjiluhuizong_linearlayout, "field 'baitianjiluhuizongLinearlayout'");
    target.baitianjiluhuizongLinearlayout = (LinearLayout) finder.castView(view, R.id.baitianjiluhuizong_linearlayout, "field 'baitianjiluhuizongLinearlayout'");
    view = finder.findRequiredView(source, R.id.baitian_huizong_riqi_xuanze, "field 'baitianHuizongRiqiXuanze' and method 'onClick'");
    target.baitianHuizongRiqiXuanze = (CheckedTextView) finder.castView(view, R.id.baitian_huizong_riqi_xuanze, "field 'baitianHuizongRiqiXuanze'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clearing the fields drops the fragment's references to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.baitianHuizongline1 = null;
    target.baitianHuizongline12 = null;
    target.baitianHuizongline13 = null;
    target.baitianHuizongline14 = null;
    target.baitianHuizongline15 = null;
    target.baitianHuizongline16 = null;
    target.baitianjiluhuizongLinearlayout = null;
    target.baitianHuizongRiqiXuanze = null;
  }
}
