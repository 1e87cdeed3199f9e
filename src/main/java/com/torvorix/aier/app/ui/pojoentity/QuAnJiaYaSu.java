/*
 * Holds a code, a message and a list pairing an int day with an int amount.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class QuAnJiaYaSu {

    public String code;
    public String message;
    public List<JsondataBean> jsondata;

    public class JsondataBean {
        public int day;
        public int amount;
    }

}
