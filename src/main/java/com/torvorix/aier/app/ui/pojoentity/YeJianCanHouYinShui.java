/*
 * Holds a message, a code and a list of inner JsondataBean rows, each with an int amount, an int
 * day and two time strings.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianCanHouYinShui {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public class JsondataBean {

        public int amount;
        public String nightdinnerwater_time;
        public int day;
        public String nightdinnerwater_hourtime;
    }
}
