/*
 * Holds a reply made of a message, a code and a list of per-day summary entries. Each entry
 * carries water, dinner-water, maximum, night and dose amounts, a bed flag, a date and a day, all
 * private behind plain getters and setters. An entry can be filled field by field after the
 * no-argument constructor, or all at once through the eight-argument constructor. The setters and
 * constructors store values as given, with no checks or copies.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class Summary {

    private String message;
    private String code;
    private List<JsondataEntity> jsondata;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJsondata(List<JsondataEntity> jsondata) {
        this.jsondata = jsondata;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public List<JsondataEntity> getJsondata() {
        return jsondata;
    }

    /**
     * Static nested, so entries can be created without a Summary instance.
     */
    public static class JsondataEntity {


        /**
         * Prints every field in quotes, isBed included. With isBed 1 and all other fields unset,
         * the text starts "JsondataEntity{drinkwaterSumamount='null'" and later holds "isBed='1'".
         */
        @Override
        public String toString() {
            return "JsondataEntity{" +
                    "drinkwaterSumamount='" + drinkwaterSumamount + '\'' +
                    ", nightdinnerwaterAmount='" + nightdinnerwaterAmount + '\'' +
                    ", maxDayamount='" + maxDayamount + '\'' +
                    ", nightSumbedamount='" + nightSumbedamount + '\'' +
                    ", doseAmount='" + doseAmount + '\'' +
                    ", isBed='" + isBed + '\'' +
                    ", dateTime='" + dateTime + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }

        /**
         * The amounts are kept as Strings, so any arithmetic or comparison on them needs parsing
         * first, and a null amount has to be handled before that.
         */
        private String drinkwaterSumamount;
        private String nightdinnerwaterAmount;
        private String maxDayamount;
        private String nightSumbedamount;
        private String doseAmount;
        /**
         * IsBed is the only int field; when never set it reads as 0.
         */
        private int isBed;
        private String dateTime;
        private String day;

        public String getDrinkwaterSumamount() {
            return drinkwaterSumamount;
        }

        public void setDrinkwaterSumamount(String drinkwaterSumamount) {
            this.drinkwaterSumamount = drinkwaterSumamount;
        }

        public String getNightdinnerwaterAmount() {
            return nightdinnerwaterAmount;
        }

        public void setNightdinnerwaterAmount(String nightdinnerwaterAmount) {
            this.nightdinnerwaterAmount = nightdinnerwaterAmount;
        }

        public String getMaxDayamount() {
            return maxDayamount;
        }

        public void setMaxDayamount(String maxDayamount) {
            this.maxDayamount = maxDayamount;
        }

        public String getNightSumbedamount() {
            return nightSumbedamount;
        }

        public void setNightSumbedamount(String nightSumbedamount) {
            this.nightSumbedamount = nightSumbedamount;
        }

        public String getDoseAmount() {
            return doseAmount;
        }

        public void setDoseAmount(String doseAmount) {
            this.doseAmount = doseAmount;
        }

        public int getIsBed() {
            return isBed;
        }

        public void setIsBed(int isBed) {
            this.isBed = isBed;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * The arguments are taken in the same order the fields are declared, and each one is
         * stored as given, null included.
         */
        public JsondataEntity(String drinkwaterSumamount, String nightdinnerwaterAmount, String maxDayamount, String nightSumbedamount, String doseAmount, int isBed, String dateTime, String day) {
            this.drinkwaterSumamount = drinkwaterSumamount;
            this.nightdinnerwaterAmount = nightdinnerwaterAmount;
            this.maxDayamount = maxDayamount;
            this.nightSumbedamount = nightSumbedamount;
            this.doseAmount = doseAmount;
            this.isBed = isBed;
            this.dateTime = dateTime;
            this.day = day;
        }

        /**
         * Needed because declaring the eight-argument constructor removes the implicit default
         * one; it leaves the Strings null and isBed 0.
         */
        public JsondataEntity() {
        }
    }
}
