/*
 * Shows the given text as a short-duration Toast using the given context.
 */
package com.torvorix.aier.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示Toast提示
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
