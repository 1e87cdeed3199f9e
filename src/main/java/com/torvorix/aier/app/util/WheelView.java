/*
 * A vertical picker built on ScrollView. setItems pads the list with offset empty strings at each
 * end, adds one TextView per entry to an inner LinearLayout, and sizes the view to offset*2+1
 * rows. While scrolling, onScrollChanged colours the row nearest the centre. After the finger
 * lifts, scrollerTask polls every 50 ms until scrolling stops, snaps to a whole row and reports
 * the item. setOffset must be called before setItems, which computes padding and height.
 */
package com.torvorix.aier.app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件,停止滚动时对齐到最近的一行,中间一行为选中项
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#0288ce");
    private static final int NORMAL_COLOR = Color.parseColor("#bbbbbb");

    private LinearLayout views;
    //包含上下空白行的数据
    private List<String> items = new ArrayList<>();
    //选中项上下各显示的行数
    private int offset = 1;
    private int displayItemCount;
    //选中项在items中的下标
    private int selectedIndex = 1;
    /**
     * This is the height of one row, measured from the first TextView created and then kept. A
     * value of 0 means no row exists yet, and snapping and selection are skipped.
     */
    private int itemHeight = 0;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    //停止滚动的检测
    private Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving, so record the position and check again in 50 ms.
            if (lastScrollY != newY) {
                lastScrollY = newY;
                postDelayed(scrollerTask, 50);
                return;
            }
            if (itemHeight == 0) {
                return;
            }
            // Snaps to the nearer row boundary: with itemHeight 100 and scroll 260 the remainder
            // is 60, over half, so it scrolls to 300, while at 240 it goes back to 200. A later
            // poll finds remainder 0 and fires the callback.
            int remainder = lastScrollY % itemHeight;
            if (remainder == 0) {
                onSelectedCallBack();
            } else if (remainder > itemHeight / 2) {
                smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                lastScrollY = lastScrollY - remainder + itemHeight;
                postDelayed(scrollerTask, 50);
            } else {
                smoothScrollTo(0, lastScrollY - remainder);
                lastScrollY = lastScrollY - remainder;
                postDelayed(scrollerTask, 50);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // Blank rows at each end let the first and last real items reach the centre slot.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        selectedIndex = offset;
        initData();
    }

    private void initData() {
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // createView measured the first row above, so the height covers exactly displayItemCount
        // rows.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * displayItemCount);
        } else {
            lp.height = itemHeight * displayItemCount;
        }
        setLayoutParams(lp);
        refreshItemView();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    //选中项高亮显示
    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == selectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight == 0) {
            return;
        }
        // Maps the scroll to the centred item, rounding to the nearest row: with itemHeight 100,
        // offset 1 and t 160, (160+50)/100 is 2, plus 1 gives index 3.
        int index = (t + itemHeight / 2) / itemHeight + offset;
        // The upper bound keeps the selection off the trailing blank rows.
        if (index != selectedIndex && index < items.size() - offset) {
            selectedIndex = index;
            refreshItemView();
        }
    }

    /**
     * 选中某一项,position为不含空白行的下标
     */
    public void setSeletion(int position) {
        // Clamps position to the real items, e.g. 5 real items allow 0 to 4.
        final int p = Math.max(0, Math.min(position, items.size() - offset * 2 - 1));
        selectedIndex = p + offset;
        refreshItemView();
        // The scroll is posted so it runs after layout applies the height. With padded row p at
        // the top, real item p sits in the centre, because offset blank rows are above it.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void onSelectedCallBack() {
        if (onWheelViewListener != null) {
            // Passes the index without the leading blank rows, so the listener sees 0 for the
            // first real item.
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a lift starts the stop check, and any fling that continues afterwards is followed
        // by the polling.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }
}
