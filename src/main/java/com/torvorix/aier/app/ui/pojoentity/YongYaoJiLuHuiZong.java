/*
 * Holds a message, a code and a list of static JsondataBean rows, each with three drugState ints,
 * other int flags and amounts, and a dateTime string.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YongYaoJiLuHuiZong {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public static class JsondataBean {

        public int drugState1;
        public int drugState2;
        public int doseAmount;
        public int drugState0;
        public int day;
        public int isSleeplimitwater;
        public int isDose;
        public String dateTime;
    }
}
