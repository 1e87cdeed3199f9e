/*
 * Holds a reply code, a message and one set of bed statistics with the same fields as
 * DiBuShuJuEntity, but as a non-static inner class that needs an enclosing instance to create.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class HuanZheNiaoLiang {

    public String code;
    public String message;
    public JsondataBean jsondata;

    public class JsondataBean {
        public int dayMaxSumBed;
        public int nightSumMaxBed;
        public int commonValue;
        public int memberAge;
        public String memberBirthday;
        public int dayCount;
        //白天常见量
        public double dayMaxBed_common;
        public int nightCount;
        //白天尿床最多量
        public int dayMaxBed;
        //尿床的平均值
        public double bed_freq;
        public double nightSumMaxBed_common;
    }
}
