/*
 * Holds a reply code, a message and a list of per-day summaries of drink amount, wake-up time,
 * defecation flag and bed amounts.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianJiLuHuiZong {

    public String code;
    public String message;

    public List<JsondataBean> jsondata;

    public static class JsondataBean {
        public int drinkwaterSumamount;
        public String dateTime;
        public int isDefecate;
        public String wakeupHourtime;
        public int day;
        public int maxDayamount;
        public int mornbedAmount;
    }
}
