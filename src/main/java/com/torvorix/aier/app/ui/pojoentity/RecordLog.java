/*
 * Holds a reply whose jsondata is a single object, not a list, carrying one plan_log_id. Code and
 * message sit beside it, all private behind plain accessors.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class RecordLog {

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
     * Static nested, so it can be created without a RecordLog.
     */
    public static class JsondataEntity {

        private String plan_log_id;

        public void setPlan_log_id(String plan_log_id) {
            this.plan_log_id = plan_log_id;
        }

        public String getPlan_log_id() {
            return plan_log_id;
        }
    }
}
