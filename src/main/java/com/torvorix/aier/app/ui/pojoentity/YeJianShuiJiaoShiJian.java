/*
 * Holds a message, a code and a list of inner JsondataBean rows, each with two time strings and an
 * int day.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianShuiJiaoShiJian {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public class JsondataBean {

        public String nightsleep_time;
        public int day;
        public String nightsleep_hourtime;
    }
}
