/*
 * Holds a message, a code and a list of static JsondataBean rows, each made of just two ints,
 * amount and day.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianPaiNiaoJiLu {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

  public static class JsondataBean {

        public int amount;
        public int day;
    }
}
