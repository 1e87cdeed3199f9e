/*
 * Holds a message, a code and one inner JsondataBean with a single set of values: int flags and
 * counts next to hour-time strings. Int fields read 0 when never set, so a missing value and an
 * explicit 0 look the same.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class YongHuDangTianShuJu {

    public String message;
    public String code;
    public JsondataBean jsondata;

    public class JsondataBean {

        public int is_sleepbed;
        public String wakeup_hourtime;
        public String nightdinner_hourtime;
        public int nightdinnerwater_amount;
        public String nightdinnerwater_hourtime;
        public int is_dose;
        public String nightsleep_hourtime;
        public int defecate_num;
        public int is_defecate;
        public int is_bed;
        public int is_sleeplimitwater;
        public int bed_num;
    }
}
