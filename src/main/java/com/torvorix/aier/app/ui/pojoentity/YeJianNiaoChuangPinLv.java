/*
 * Holds a message, a code and a single inner JsondataBean with an int bed_cout and a double
 * bed_freq.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class YeJianNiaoChuangPinLv {

    public String message;
    public String code;
    public JsondataBean jsondata;

    public class JsondataBean {

        public int bed_cout;
        public double bed_freq;
    }
}
