/*
 * Holds a message, a code and one inner JsondataBean with int values, two double values and a
 * birthday kept as a string. The memberAge int is stored separately and is not computed from that
 * string here.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class YeJianPangGuang {

    public String message;
    public String code;
    public JsondataBean jsondata;

    public class JsondataBean {

        public int memberAge;
        public int commonValue;
        public int nightSumMaxBed;
        public double dayMaxBed_common;
        public double nightSumMaxBed_common;
        public String memberBirthday;
    }
}
