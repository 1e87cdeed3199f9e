/*
 * Holds a reply code, a message and one summary of bed counts, member age and birthday, with the
 * two common values kept as doubles.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class BaiTianTongJiGaiKuang {

    public String code;
    public String message;

    public JsondataBean jsondata;

    public class JsondataBean {
        public int sumMornbed;
        public double dayMaxBed_common;
        public int commonValue;
        public int memberAge;
        public String memberBirthday;
        public int dayMaxBed;
        public double nightSumMaxBed_common;
    }
}
