/*
 * Holds a code, a message and a list of daily entries, each with wake-up time strings and a day
 * number.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class QiChuangShiJian {

    public String code;
    public String message;
    public List<JsondataBean> jsondata;

    /**
     * Static nested, so entries need no outer instance.
     */
    public static class JsondataBean {

        public String wakeup_hourtime;
        public String wakeup_time;
        public int day;
    }
}
