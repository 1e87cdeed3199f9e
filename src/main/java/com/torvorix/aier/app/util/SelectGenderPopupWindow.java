/*
 * Shows a full-width popup with two gender choices and a cancel entry over a translucent
 * background. Both constructors inflate a layout, make it the content, and hand the caller's one
 * listener to all three entries, so the caller tells the choices apart by view id. A release above
 * the given frame dismisses the popup.
 */
package com.torvorix.aier.app.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvorix.aier.app.R;

public class SelectGenderPopupWindow extends PopupWindow   {

    public View mMenuView;
    private TextView boyTV;
    private TextView girlTV;
    private TextView cannleTV;
    public SelectGenderPopupWindow(Context context, View.OnClickListener itemOnClick) {
        // The public form uses activity_updatename, with gender_layout as the frame whose top
        // bounds the dismiss area and choose_cannel_tv as the cancel entry.
        this(context, itemOnClick, R.layout.activity_updatename, R.id.gender_layout, R.id.choose_cannel_tv);
    }

    /**
     * The same popup over another layout: choose_boy_tv, choose_girl_tv and the given cancel view
     * inside the given frame (SelectAvaterWayPopupWindow).
     */
    protected SelectGenderPopupWindow(Context context, View.OnClickListener itemOnClick, int layout,
                                      final int frameId, int cancelId) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(layout, null);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x90000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // A release above the top of the frame dismisses the popup. Returning true consumes
        // every touch on the root view.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // The frame's top is read on every touch, in the root view's coordinates when the
                // frame is a direct child. With a top of 400, a release at y 120 dismisses the
                // popup and one at y 500 keeps it.
                int height = mMenuView.findViewById(frameId).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The layout must hold choose_boy_tv, choose_girl_tv and the cancel id, or setting their
        // listeners below throws a NullPointerException.
        boyTV = (TextView) mMenuView.findViewById(R.id.choose_boy_tv);
        girlTV = (TextView) mMenuView.findViewById(R.id.choose_girl_tv);
        cannleTV = (TextView) mMenuView.findViewById(cancelId);
        boyTV.setOnClickListener(itemOnClick);
        girlTV.setOnClickListener(itemOnClick);
        cannleTV.setOnClickListener(itemOnClick);

    }

}
