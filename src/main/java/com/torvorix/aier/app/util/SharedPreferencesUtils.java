/*
 * Reads and writes strings in the private preferences file first. getString returns null for a
 * missing key, and putString saves with commit, which writes synchronously and returns whether it
 * succeeded.
 */
package com.torvorix.aier.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写登录信息所在的"first"文件
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "first";

    public static String getString(String key, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    public static boolean putString(String key, String value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edite = sharedPreferences.edit();
        edite.putString(key, value);
        return edite.commit();
    }
}
