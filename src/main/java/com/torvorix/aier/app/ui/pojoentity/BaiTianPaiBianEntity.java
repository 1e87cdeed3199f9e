/*
 * Holds a reply code, a message and a list of day numbers, each paired with an int defecation
 * flag.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianPaiBianEntity {

    public String code;
    public String message;
    public List<JsondataBean> jsondata;

    public static class JsondataBean {

        public int isDefecate;
        public int day;
    }
}
