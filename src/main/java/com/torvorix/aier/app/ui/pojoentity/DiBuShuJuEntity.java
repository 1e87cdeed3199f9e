/*
 * Holds a reply code, a message and one set of bed statistics: int counts and maxima, member age
 * and birthday, and double common values and bed_freq.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class DiBuShuJuEntity {

    public String code;
    public String message;
    public JsondataBean jsondata;

    public static class JsondataBean {
        public int dayMaxSumBed;
        public int nightSumMaxBed;
        public int commonValue;
        public int memberAge;
        public String memberBirthday;
        public int dayCount;
        public double dayMaxBed_common;
        public int nightCount;
        public int dayMaxBed;
        public double bed_freq;
        public double nightSumMaxBed_common;
    }
}
