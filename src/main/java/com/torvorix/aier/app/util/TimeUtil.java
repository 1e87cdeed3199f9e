/*
 * Formats the first and last day of a month as yyyy-MM-dd strings, and converts fractional hours
 * to an HH:mm clock string.
 */
package com.torvorix.aier.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具
 */
public class TimeUtil {

    //返回某年某月第一天,格式为 2016-07-01, month从1开始
    public static String getFristDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    //返回某年某月最后一天,格式为 2016-07-31, month从1开始
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing matters here: getActualMaximum computes the date before the day is set, so a
        // leftover day 31 with month February would roll into March.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    //小时数(分钟折成小时的小数)转回时钟时间,如 21.5 转为 21:30
    public static String hoursToClock(float hours) {
        // Rounds to whole minutes first, e.g. 7.25 gives 435 minutes, shown as 07:15.
        int minutes = Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
