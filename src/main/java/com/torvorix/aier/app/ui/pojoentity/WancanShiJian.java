/*
 * Holds a message, a code and a list of static JsondataBean rows, each pairing two time strings
 * with an int day.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class WancanShiJian {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public static class JsondataBean {

        public String nightdinner_time;
        public int day;
        public String nightdinner_hourtime;
    }
}
