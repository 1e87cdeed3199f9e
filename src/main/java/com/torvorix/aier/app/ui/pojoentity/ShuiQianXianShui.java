/*
 * Holds a code, a message and a list of entries, each an int flag and a day number.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class ShuiQianXianShui {

    public String code;
    public String message;

    public List<JsondataBean> jsondata;

    public class JsondataBean {
//        isSleeplimitwater 是否限制夜间入睡前饮水量
//		0：不限制 1：限制  day  天数记录

        public int isSleeplimitwater;
        /**
         * Left unset, day reads as 0.
         */
        public int day;
    }
}
