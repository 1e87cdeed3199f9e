/*
 * Holds a message, a code and one inner JsondataBean whose only field is the memberId string.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class XinMiMaEntity {

    public JsondataBean jsondata;
    public String message;
    public String code;

    public class JsondataBean {

        public String memberId;
    }
}
