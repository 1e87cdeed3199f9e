/*
 * An AdapterView that places every adapter item side by side from left to right and scrolls
 * horizontally by dragging. setAdapter and data-set changes set mDataChanged and request a layout.
 * onLayout then drops all children, asks the adapter for each view with no recycled view, measures
 * and places them, and computes mMaxScrollX from the total width. scrollTo clamps every scroll to
 * that range, and touch handling claims the gesture once a horizontal move passes the touch slop.
 */
package com.torvorix.aier.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向排列并可左右拖动的ListView
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    //数据变化后需要重新添加子View
    private boolean mDataChanged = false;
    //最大可滚动距离
    private int mMaxScrollX = 0;
    private float mLastX;
    private float mDownX;
    private final int mTouchSlop;

    /**
     * Changed and invalidated are treated alike, and both force a full rebuild on the next layout.
     */
    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its changes no longer trigger layouts here.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        scrollTo(0, 0);
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // Selection is not supported: getSelectedView is always null and setSelection does
        // nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //高度为wrap_content时,取第一行的高度
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && mAdapter != null && mAdapter.getCount() > 0) {
            // Item 0 is built only to be measured. A 60 px item with 8 px padding top and bottom
            // gives 76, capped by any AT_MOST limit.
            View child = mAdapter.getView(0, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = resolveSize(child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            removeAllViewsInLayout();
            return;
        }
        // Skips the rebuild when neither the data nor the bounds changed, so ordinary layout
        // passes keep the current children.
        if (!mDataChanged && !changed) {
            return;
        }
        mDataChanged = false;
        removeAllViewsInLayout();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        int childLeft = getPaddingLeft();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            // MATCH_PARENT gets exactly the inner height, and anything else gets at most that
            // height. The width is unconstrained, so each item keeps its natural width.
            int heightSpec = params.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }
        // The scroll range is the content width beyond the view: items ending at 700 with 10 right
        // padding in a 500 wide view give 210, and narrower content gives 0.
        mMaxScrollX = Math.max(0, childLeft + getPaddingRight() - (right - left));
        // scrollBy(0, 0) goes through scrollTo, which re-clamps the current scroll to the new
        // range.
        scrollBy(0, 0);
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll passes here, so vertical scrolling is dropped and x stays between 0 and
        // mMaxScrollX.
        super.scrollTo(Math.max(0, Math.min(x, mMaxScrollX)), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                break;
            case MotionEvent.ACTION_MOVE:
                //横向拖动超过一定距离时由自己处理
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mLastX = ev.getX();
                    // Past the slop, the gesture is taken from the children and the parent stops
                    // intercepting it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left scrolls right, e.g. mLastX going from 300 to 280 gives
                // scrollBy(20).
                scrollBy((int) (mLastX - ev.getX()), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
