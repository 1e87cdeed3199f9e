/*
 * Sends error and debug messages to android.util.Log, all under the fixed tag aier.
 */
package com.torvorix.aier.app.util;

import android.util.Log;

/**
 * 统一TAG的日志输出
 */
public class LogUtil {

    private static final String TAG = "aier";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
