/*
 * Binds the posting form's back button, title and content fields, image grid and submit button to
 * the target fragment by id. The back and submit buttons forward clicks to the fragment's onClick;
 * the other three views only get fields. unbind clears the same five fields that bind set.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class PostChangJianWenTiFragment$$ViewBinder<T extends PostChangJianWenTiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView expects the id in the layout; the message string names the field and method
    // that needed it.
    view = finder.findRequiredView(source, R.id.post_changjian_back_btn, "field 'postChangjianBackBtn' and method 'onClick'");
    target.postChangjianBackBtn = finder.castView(view, R.id.post_changjian_back_btn, "field 'postChangjianBackBtn'");
    // Debounced, so a quick second tap on back is collapsed instead of running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The text fields and the grid get no listeners here; the grid's item listener is attached in
    // the fragment's setGridView.
    view = finder.findRequiredView(source, R.id.post_changjianwenti_title_etv1, "field 'postChangjianwentiTitleEtv1'");
    target.postChangjianwentiTitleEtv1 = finder.castView(view, R.id.post_changjianwenti_title_etv1, "field 'postChangjianwentiTitleEtv1'");
    view = finder.findRequiredView(source, R.id.post_changjianwenti_contents, "field 'postChangjianwentiContents'");
    target.postChangjianwentiContents = finder.castView(view, R.id.post_changjianwenti_contents, "field 'postChangjianwentiContents'");
    view = finder.findRequiredView(source, R.id.changjianwenti_fabu_gridview_iamage, "field 'changjianwentiFabuGridviewIamage'");
    target.changjianwentiFabuGridviewIamage = finder.castView(view, R.id.changjianwenti_fabu_gridview_iamage, "field 'changjianwentiFabuGridviewIamage'");
    view = finder.findRequiredView(source, R.id.post_changjian_submit, "field 'postChangjianSubmit' and method 'onClick'");
    target.postChangjianSubmit = finder.castView(view, R.id.post_changjian_submit, "field 'postChangjianSubmit'");
    // Submit also goes through the debouncing listener, which helps keep rapid taps from starting
    // several uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this, the fragment's view fields are null until the next bind.
   */
  @Override public void unbind(T target) {
    target.postChangjianBackBtn = null;
    target.postChangjianwentiTitleEtv1 = null;
    target.postChangjianwentiContents = null;
    target.changjianwentiFabuGridviewIamage = null;
    target.postChangjianSubmit = null;
  }
}
