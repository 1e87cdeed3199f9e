/*
 * Holds a message, a code and a list of inner JsondataBean rows, each holding only an int isBed
 * and an int day.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianNiaoChuangJiLu {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public class JsondataBean {

        public int isBed;
        public int day;
    }
}
