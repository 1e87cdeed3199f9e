/*
 * Holds a reply made of a code, a message and a list of entries that each pair an amount with a
 * time. Time is kept twice: as separate hour and minute ints, and as the doseTime and hourtime
 * strings. All fields are private, with plain getters and setters that store values unchecked.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class QAJYSEmtity {

    private String code;
    private String message;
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
     * Static nested, so an entry can be built without an outer instance.
     */
    public static class JsondataEntity {

        /**
         * An int left unset reads as 0, so a zero amount cannot be told apart from a missing one.
         */
        private int amount;
        /**
         * Nothing keeps hour and minute in step with hourtime; each setter changes only its own
         * field.
         */
        private int hour;
        private int minute;
        private String doseTime;
        private String hourtime;

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setDoseTime(String doseTime) {
            this.doseTime = doseTime;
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

        public String getDoseTime() {
            return doseTime;
        }

        public String getHourtime() {
            return hourtime;
        }
    }
}
