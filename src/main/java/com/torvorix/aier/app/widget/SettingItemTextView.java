/*
 * A TextView made clickable when built from a layout, so a settings row takes taps without
 * declaring it.
 */
package com.torvorix.aier.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 设置界面中可点击的一行
 */
public class SettingItemTextView extends TextView {

    public SettingItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
