/*
 * Holds a message, a code and a list of static JsondataBean rows. Each row has the strings
 * hourtime and bedTime next to the ints hour, minute and amount, and nothing here keeps the
 * strings and ints consistent.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YeJianPaiNiaoBiaoChiEmtity {

    public String message;
    public String code;
    public List<JsondataBean> jsondata;

    public static class JsondataBean {

        public String hourtime;
        public int hour;
        public int minute;
        public int amount;
        public String bedTime;
    }
}
