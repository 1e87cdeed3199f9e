/*
 * Holds a reply code, a message and a list of defecation records, each with a creation time, type
 * name and ID, all reached through plain getters and setters.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class PaiBianRecEmtity {

    private String code;
    private String message;

    /**
     * Stays null until setJsondata is called, so getJsondata can return null.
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
     * Static nested, so records can be built without an outer instance.
     */
    public static class JsondataEntity {
        /**
         * Stored as text; nothing here parses the time.
         */
        private String createtime;
        private String defecatetypename;
        private String defecateid;

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDefecatetypename(String defecatetypename) {
            this.defecatetypename = defecatetypename;
        }

        public void setDefecateid(String defecateid) {
            this.defecateid = defecateid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDefecatetypename() {
            return defecatetypename;
        }

        public String getDefecateid() {
            return defecateid;
        }
    }
}
