/*
 * Holds a message string, a code string and a list of nested JsondataEntity records, each with a
 * name, an id and two int fields. Values go in through setters and come back unchanged through
 * getters, with no checks or copying. The nested class is static, so it can be created without an
 * outer TreatmentEntity.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class TreatmentEntity {

    private String message;
    private String code;
    private List<JsondataEntity> jsondata;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through
     * getJsondata; null is accepted and returned as is.
     */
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

    public static class JsondataEntity {

        private String plan_type_name;
        private String plan_type_id;
        /**
         * Int fields such as this one read 0 when never set, while the String fields read null.
         */
        private int is_drug;
        private int plan_type_sort;

        public void setPlan_type_name(String plan_type_name) {
            this.plan_type_name = plan_type_name;
        }

        public void setPlan_type_id(String plan_type_id) {
            this.plan_type_id = plan_type_id;
        }

        public void setIs_drug(int is_drug) {
            this.is_drug = is_drug;
        }

        public void setPlan_type_sort(int plan_type_sort) {
            this.plan_type_sort = plan_type_sort;
        }

        public String getPlan_type_name() {
            return plan_type_name;
        }

        public String getPlan_type_id() {
            return plan_type_id;
        }

        public int getIs_drug() {
            return is_drug;
        }

        public int getPlan_type_sort() {
            return plan_type_sort;
        }

        @Override
        public String toString() {
            // Builds a one-line text form. For name "A", id "1", is_drug 0 and sort 2 it gives
            // JsondataEntity{plan_type_name='A', plan_type_id='1', is_drug=0, plan_type_sort=2},
            // and a null string prints as 'null'.
            return "JsondataEntity{" +
                    "plan_type_name='" + plan_type_name + '\'' +
                    ", plan_type_id='" + plan_type_id + '\'' +
                    ", is_drug=" + is_drug +
                    ", plan_type_sort=" + plan_type_sort +
                    '}';
        }
    }
}
