/*
 * Holds a message, a code and a list of inner JsondataBean rows with three int fields, each of
 * which reads 0 when never set.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianJiaoXing {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public class JsondataBean {

        public int bedWakeWay;
        public int bedWakeLevel;
        public int day;
    }
}
