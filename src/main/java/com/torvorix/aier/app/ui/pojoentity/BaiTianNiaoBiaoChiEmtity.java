/*
 * Holds a reply code, a message and a list of entries with an amount, a bed time, and hour, minute
 * and text time fields. Every field is public and also has a getter and setter, so callers may use
 * either; the accessors only read or write the field.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianNiaoBiaoChiEmtity {

    public String code;
    public String message;

    public List<JsondataEntity> jsondata;

    public List<JsondataEntity> getJsondata() {
        return jsondata;
    }

    public void setJsondata(List<JsondataEntity> jsondata) {
        this.jsondata = jsondata;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested, so entries can be built without an outer instance.
     */
    public static class JsondataEntity {
        public int amount;
        public String bedTime;
        /**
         * hour, minute and hourtime are separate fields; setting one leaves the others unchanged.
         */
        public int hour;

        public int isMornbed;//是否是晨起床
        public int minute;//第一次尿床的分钟时间

        public String hourtime; // 如: 6:05
        /**
         * An int, not a boolean; the code puts no limit on its values.
         */
        public int getIsMornbed() {
            return isMornbed;
        }

        public void setIsMornbed(int isMornbed) {
            this.isMornbed = isMornbed;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getHourtime() {
            return hourtime;
        }

        public void setHourtime(String hourtime) {
            this.hourtime = hourtime;
        }

        public String getBedTime() {
            return bedTime;
        }

        public void setBedTime(String bedTime) {
            this.bedTime = bedTime;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }
    }
}
