/*
 * Holds a reply code, a message and a list of drink-water entries, all behind private fields
 * reached only through plain getters and setters that do no checks.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianYeTiChiEmtity {

    private String code;
    private String message;

    /**
     * Stays null until setJsondata is called.
     */
    private List<JsondataEntity> jsondata;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJsondata(List<JsondataEntity> jsondata) {
        this.jsondata = jsondata;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JsondataEntity> getJsondata() {
        return jsondata;
    }

    /**
     * A non-static inner class, so an entry is created through an instance of the enclosing class.
     */
    public class JsondataEntity {
        private int amount;
        private int hour;
        /**
         * hour and minute are stored apart from hourtime and drinkwaterTime; no setter keeps them
         * in step.
         */
        private int minute;
        private String drinkwaterTime;
        private String hourtime;

        /**
         * Any int is accepted, negative values included.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setDrinkwaterTime(String drinkwaterTime) {
            this.drinkwaterTime = drinkwaterTime;
        }

        public void setHourtime(String hourtime) {
            this.hourtime = hourtime;
        }

        public int getAmount() {
            return amount;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public String getDrinkwaterTime() {
            return drinkwaterTime;
        }

        public String getHourtime() {
            return hourtime;
        }
    }
}
