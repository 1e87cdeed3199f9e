/*
 * Adds nothing to NumberPicker beyond an attribute constructor, so it can be declared in XML
 * layouts.
 */
package com.torvorix.aier.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 时间选择用的NumberPicker, 分割线由Util.setNumberPickerDividerColor去除
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
