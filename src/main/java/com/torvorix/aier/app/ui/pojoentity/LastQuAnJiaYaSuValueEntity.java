/*
 * Adds to BaseEntity one DataInfo with a dose time, an amount, and hour, minute and text time.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class LastQuAnJiaYaSuValueEntity extends BaseEntity {

    public DataInfo jsondata;
    /**
     * jsondata stays null until assigned.
     */
    public LastQuAnJiaYaSuValueEntity(String code, String message) {
        super(code, message);
    }
    public class DataInfo {
        public String doseTime;
        public int amount;
        public int hour;
        public int minute;
        public String hourtime;
    }

}
