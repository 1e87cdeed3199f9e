/*
 * Holds a reply made of a message, a code and a list of per-day entries. Each entry gives a day
 * string plus isdefecate and isbed flags. All fields are private, set and read only through plain
 * accessors that store values unchecked.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class RecMarkEntity {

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
     * Static nested, so entries need no outer instance.
     */
    public static class JsondataEntity {

        /**
         * Both flags are Strings, so tests must compare text: "1" and "01" count as different
         * values.
         */
        private String isdefecate;
        private String daytime;
        private String isbed;

        public void setIsdefecate(String isdefecate) {
            this.isdefecate = isdefecate;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public void setIsbed(String isbed) {
            this.isbed = isbed;
        }

        public String getIsdefecate() {
            return isdefecate;
        }

        public String getDaytime() {
            return daytime;
        }

        public String getIsbed() {
            return isbed;
        }
    }
}
