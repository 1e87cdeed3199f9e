/*
 * Holds a reply code, a message and a list of dictionary entries, each with a code, name, value
 * and ID.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class HuanZheGuanXIEntity {

    public String code;
    public String message;

    public List<JsondataBean> jsondata;

    public static class JsondataBean {
        public String dictionaryCode;
        public String dictionaryName;
        public String dictionaryValue;
        public String dictionaryId;
    }

}
