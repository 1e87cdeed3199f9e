/*
 * Holds a reply code, a message and a list of wake records with hour, minute, text times, and int
 * wakelevel and wakeway codes.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class JiaoXingPaiNiaoJiLuEntity {

    public String code;
    public String message;

    public List<JsondataBean> jsondata;

    public static class JsondataBean {
        public int hour;
        public String hourtime;
        public String bedwakeTime;
        public int minute;
        public int wakelevel;
        public int wakeway;
    }
}
