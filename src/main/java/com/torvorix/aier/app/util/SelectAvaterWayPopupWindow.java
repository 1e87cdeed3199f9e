/*
 * Runs the SelectGenderPopupWindow behaviour over popup_select_avater_way, with avater_way_layout
 * as the frame whose top bounds the dismiss area and cannelButton as cancel.
 */
package com.torvorix.aier.app.util;

import android.app.Activity;
import android.view.View;

import com.torvorix.aier.app.R;

/**
 * 选择头像获取方式(拍照、相册、取消)的底部弹出窗口,三项共用调用者的点击监听,按id区分
 */
public class SelectAvaterWayPopupWindow extends SelectGenderPopupWindow {

    public SelectAvaterWayPopupWindow(Activity context, View.OnClickListener itemOnClick) {
        super(context, itemOnClick, R.layout.popup_select_avater_way, R.id.avater_way_layout, R.id.cannelButton);
    }
}
