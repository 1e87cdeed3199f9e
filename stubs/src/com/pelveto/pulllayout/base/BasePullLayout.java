/*
 * Stand-in for com.pelveto.pulllayout's BasePullLayout (not served by any registry): a vertical
 * LinearLayout that tells a listener when the user pulls to refresh or to load more.
 */
package com.pelveto.pulllayout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BasePullLayout extends LinearLayout {

    public interface OnPullCallBackListener {
        void onRefresh();

        void onLoad();
    }

    protected OnPullCallBackListener listener;

    public BasePullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnPullListener(OnPullCallBackListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load under way; does nothing when none is. */
    public abstract void finishPull();
}
