/*
 * Holds a reply code, a message and two int counts, sumCount and sumWakeCount.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class JiaoXingCiShuEntity {
    public String code;
    public String message;

    public JsondataBean jsondata;

    public class JsondataBean {
        public int sumCount;
        public int sumWakeCount;
    }
}
