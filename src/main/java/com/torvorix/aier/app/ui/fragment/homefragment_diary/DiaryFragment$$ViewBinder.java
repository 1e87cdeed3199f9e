/*
 * Fills DiaryFragment's three view fields from the inflated layout and wires the back button to
 * the fragment's no-argument onClick. unbind sets those fields to null again. bind has to run
 * after inflation, because each lookup requires its view to exist.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvorix.aier.app.R;

public class DiaryFragment$$ViewBinder<T extends DiaryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field and the method if the id is
        // absent, so a layout without this button cannot bind.
        view = finder.findRequiredView(source, R.id.diary_personal_back_btn, "field 'diaryPersonalBackBtn' and method 'onClick'");
        target.diaryPersonalBackBtn = finder.castView(view, R.id.diary_personal_back_btn, "field 'diaryPersonalBackBtn'");
        // The debouncing listener ignores further clicks until the main thread has re-enabled it,
        // so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.diary_personal_chectextview, "field 'diaryPersonalChectextview'");
        target.diaryPersonalChectextview = finder.castView(view, R.id.diary_personal_chectextview, "field 'diaryPersonalChectextview'");
        view = finder.findRequiredView(source, R.id.diary_framelayout_5, "field 'diaryFramelayout5'");
        target.diaryFramelayout5 = finder.castView(view, R.id.diary_framelayout_5, "field 'diaryFramelayout5'");
    }

    @Override
    public void unbind(T target) {
        target.diaryPersonalBackBtn = null;
        target.diaryPersonalChectextview = null;
        target.diaryFramelayout5 = null;
    }
}
