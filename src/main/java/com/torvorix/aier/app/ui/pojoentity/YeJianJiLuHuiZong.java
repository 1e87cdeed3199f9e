/*
 * Holds a message, a code and a list of static JsondataBean rows that mix int counts and flags
 * with hour-time strings and a dateTime string. Because the row class is static, a row can be
 * built without an outer instance.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianJiLuHuiZong {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public static class JsondataBean {

        public int nightdinnerwaterAmount;
        public int day;
        public String nightsleepHourtime;
        public int isSleepbed;
        public String nightdinnerHourtime;
        public int isBed;
        public int nightSumbedamount;
        public String dateTime;
    }
}
