/*
 * Wires the views of a QuAnJiaYaSuFragment layout into its fields, routes their clicks back to it,
 * and clears those fields again on unbind. bind looks up each view by id with findRequiredView,
 * which fails with the given description if the layout lacks it. It then casts the view into the
 * matching target field and gives three of the views a debouncing click listener. The back and
 * submit buttons call onClick(View) so the fragment can switch on the id, while the dose image
 * calls the no-argument onClick().
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class QuAnJiaYaSuFragment$$ViewBinder<T extends com.torvorix.aier.app.ui.fragment.recordfragment.fragment.QuAnJiaYaSuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before the next assignment.
    View view;
    view = finder.findRequiredView(source, R.id.quanjiayasu_back_btn, "field 'quanjiayasuBackBtn' and method 'onClick'");
    target.quanjiayasuBackBtn = finder.castView(view, R.id.quanjiayasu_back_btn, "field 'quanjiayasuBackBtn'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first click has been
    // handled, so a double tap on back fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanjiayasu_number_pick_xiaoshi, "field 'quanjiayasuNumberPickXiaoshi'");
    target.quanjiayasuNumberPickXiaoshi = finder.castView(view, R.id.quanjiayasu_number_pick_xiaoshi, "field 'quanjiayasuNumberPickXiaoshi'");
    view = finder.findRequiredView(source, R.id.quanjiayasu_number_pick_kedu, "field 'quanjiayasuNumberPickKedu'");
    target.quanjiayasuNumberPickKedu = finder.castView(view, R.id.quanjiayasu_number_pick_kedu, "field 'quanjiayasuNumberPickKedu'");
    view = finder.findRequiredView(source, R.id.quanjiayasu_yaoliang_tv, "field 'quanjiayasuYaoliangTv'");
    target.quanjiayasuYaoliangTv = finder.castView(view, R.id.quanjiayasu_yaoliang_tv, "field 'quanjiayasuYaoliangTv'");
    view = finder.findRequiredView(source, R.id.shuruyaoliang_edittv, "field 'shuruyaoliangEdittv'");
    target.shuruyaoliangEdittv = finder.castView(view, R.id.shuruyaoliang_edittv, "field 'shuruyaoliangEdittv'");
    view = finder.findRequiredView(source, R.id.quanjiasu_submit_btn, "field 'quanjiasuSubmitBtn' and method 'onClick'");
    target.quanjiasuSubmitBtn = finder.castView(view, R.id.quanjiasu_submit_btn, "field 'quanjiasuSubmitBtn'");
    // Submit shares the id-switching handler with the back button, so a double tap here sends one
    // submission, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanjiayasu_listview, "field 'quanjiayasuListview'");
    target.quanjiayasuListview = finder.castView(view, R.id.quanjiayasu_listview, "field 'quanjiayasuListview'");
    view = finder.findRequiredView(source, R.id.yaoliang_iamge_submit, "field 'yaoliangIamgeSubmit' and method 'onClick'");
    target.yaoliangIamgeSubmit = finder.castView(view, R.id.yaoliang_iamge_submit, "field 'yaoliangIamgeSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The dose image goes to the separate no-argument handler, which only confirms the typed
        // amount and sends nothing.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here, so code that runs after unbind, such as a late
    // network callback, must check for null.
    target.quanjiayasuBackBtn = null;
    target.quanjiayasuNumberPickXiaoshi = null;
    target.quanjiayasuNumberPickKedu = null;
    target.quanjiayasuYaoliangTv = null;
    target.shuruyaoliangEdittv = null;
    target.quanjiasuSubmitBtn = null;
    target.quanjiayasuListview = null;
    target.yaoliangIamgeSubmit = null;
  }
}
