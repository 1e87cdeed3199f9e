package com.torvorix.aier.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvorix.aier.app.R;

/**
 * 选择头像获取方式(拍照、相册、取消)的底部弹出窗口,三项共用调用者的点击监听,按id区分
 */
public class SelectAvaterWayPopupWindow extends PopupWindow {

    public View mMenuView;
    private TextView cameraTV;
    private TextView albumTV;
    private TextView cannleTV;

    public SelectAvaterWayPopupWindow(Activity context, View.OnClickListener itemOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_select_avater_way, null);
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
        //点击选择框以外的地方关闭窗口
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.avater_way_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        cameraTV = (TextView) mMenuView.findViewById(R.id.choose_boy_tv);
        albumTV = (TextView) mMenuView.findViewById(R.id.choose_girl_tv);
        cannleTV = (TextView) mMenuView.findViewById(R.id.cannelButton);
        cameraTV.setOnClickListener(itemOnClick);
        albumTV.setOnClickListener(itemOnClick);
        cannleTV.setOnClickListener(itemOnClick);
    }

}
