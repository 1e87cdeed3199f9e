/*
 * Stand-in for com.pelveto.pulllayout's PullLayout (not served by any registry): wraps one child
 * (the list). A drag down while the list is at its top calls onRefresh once; a drag up while it
 * is at its end shows the footer (lay_refresh_footer) and, when released far enough, calls onLoad
 * once, the footer saying "loading" until finishPull hides it.
 */
package com.pelveto.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelveto.pulllayout.base.BasePullLayout;

public class PullLayout extends BasePullLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int BUSY = 3;

    private final int touchSlop;
    private final float threshold;
    private View content;
    private View footer;
    private View arrow;
    private TextView tip;
    private int state = IDLE;
    private float downY;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content != null) {
            content.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        footer = LayoutInflater.from(getContext()).inflate(R.layout.lay_refresh_footer, this, false);
        arrow = footer.findViewById(R.id.iv_arrow);
        tip = (TextView) footer.findViewById(R.id.tv_tip);
        footer.setVisibility(GONE);
        addView(footer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null || state == BUSY) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                state = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                startPull(event.getY() - downY);
                break;
            default:
                break;
        }
        return state == PULLING_DOWN || state == PULLING_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        if (state == IDLE && content != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startPull(dy); // no child took the touch, so it comes here without interception
        }
        if (state != PULLING_DOWN && state != PULLING_UP) {
            return state == IDLE && event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (state == PULLING_UP) {
                    tip.setText(-dy >= threshold ? R.string.release_to_loading : R.string.pull_load);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == PULLING_DOWN && dy >= threshold) {
                    state = BUSY;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (state == PULLING_UP && -dy >= threshold) {
                    state = BUSY;
                    arrow.setVisibility(GONE);
                    tip.setText(R.string.loading);
                    if (listener != null) {
                        listener.onLoad();
                    }
                } else {
                    finishPull();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishPull();
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the drag passes the touch slop towards an edge the list is at. */
    private void startPull(float dy) {
        if (state != IDLE) {
            return;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            state = PULLING_DOWN;
        } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
            state = PULLING_UP;
            arrow.setVisibility(VISIBLE);
            tip.setText(R.string.pull_load);
            footer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void finishPull() {
        state = IDLE;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }
}
