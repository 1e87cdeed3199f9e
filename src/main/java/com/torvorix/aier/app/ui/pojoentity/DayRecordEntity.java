/*
 * Holds a reply code, a message and one day summary: the bed maximum, bed and night-bed totals,
 * the drink-water total, and wake-up and dinner times as text. Fields are private and reached
 * through plain getters and setters, so jsondata and every summary field stay null or zero until
 * set.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class DayRecordEntity {

    private String code;
    private String message;
    private JsondataEntity jsondata;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJsondata(JsondataEntity jsondata) {
        this.jsondata = jsondata;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsondataEntity getJsondata() {
        return jsondata;
    }

    /**
     * Static nested, so a summary can be built without an outer instance.
     */
    public static class JsondataEntity {
        /**
         * Field names use underscores, and the accessors keep them, as in getMax_daybed.
         */
        private int max_daybed;
        /**
         * Time fields are plain strings; nothing here parses or checks their format.
         */
        private String nightdinner_hourtime;
        private int sum_drinkwater;
        private String wakeup_hourtime;
        /**
         * Totals are ints with no range checks.
         */
        private int sum_nightbed;
        private int sum_bed;

        public void setWakeup_hourtime(String wakeup_hourtime) {
            this.wakeup_hourtime = wakeup_hourtime;
        }

        public void setSum_nightbed(int sum_nightbed) {
            this.sum_nightbed = sum_nightbed;
        }

        public void setMax_daybed(int max_daybed) {
            this.max_daybed = max_daybed;
        }

        public void setSum_bed(int sum_bed) {
            this.sum_bed = sum_bed;
        }

        public void setNightdinner_hourtime(String nightdinner_hourtime) {
            this.nightdinner_hourtime = nightdinner_hourtime;
        }

        public void setSum_drinkwater(int sum_drinkwater) {
            this.sum_drinkwater = sum_drinkwater;
        }

        public String getWakeup_hourtime() {
            return wakeup_hourtime;
        }

        public int getSum_nightbed() {
            return sum_nightbed;
        }

        public int getMax_daybed() {
            return max_daybed;
        }

        public int getSum_bed() {
            return sum_bed;
        }

        public String getNightdinner_hourtime() {
            return nightdinner_hourtime;
        }

        public int getSum_drinkwater() {
            return sum_drinkwater;
        }
    }
}
