/*
 * Holds a message, a code and a list of nested JsondataEntity records that add a state int, begin
 * and end times, an amount and a member plan id to the plan fields. Each field has a plain setter
 * and getter with no checks. The nested class has the same simple name, JsondataEntity, as the one
 * in TreatmentEntity but is a separate type, so code that uses both must qualify each by its outer
 * class.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class TreatmentHistory {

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
     * Keeps the given list reference rather than a copy, so the caller and this object share one
     * list.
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
         * drug_state, is_drug and plan_type are ints that read 0 when never set, so an unset value
         * cannot be told apart from an explicit 0.
         */
        private int drug_state;
        private int is_drug;
        /**
         * The times and the amount are plain strings. Nothing here parses or checks their format,
         * so callers must do any conversion.
         */
        private String drug_endtime;
        private String drug_begintime;
        private String drug_amount;
        private String member_plan_id;
        private int plan_type;

        public void setPlan_type_name(String plan_type_name) {
            this.plan_type_name = plan_type_name;
        }

        public void setPlan_type_id(String plan_type_id) {
            this.plan_type_id = plan_type_id;
        }

        public void setDrug_state(int drug_state) {
            this.drug_state = drug_state;
        }

        public void setIs_drug(int is_drug) {
            this.is_drug = is_drug;
        }

        public void setDrug_endtime(String drug_endtime) {
            this.drug_endtime = drug_endtime;
        }

        public void setDrug_begintime(String drug_begintime) {
            this.drug_begintime = drug_begintime;
        }

        public void setDrug_amount(String drug_amount) {
            this.drug_amount = drug_amount;
        }

        public void setMember_plan_id(String member_plan_id) {
            this.member_plan_id = member_plan_id;
        }

        public void setPlan_type(int plan_type) {
            this.plan_type = plan_type;
        }

        public String getPlan_type_name() {
            return plan_type_name;
        }

        public String getPlan_type_id() {
            return plan_type_id;
        }

        public int getDrug_state() {
            return drug_state;
        }

        public int getIs_drug() {
            return is_drug;
        }

        public String getDrug_endtime() {
            return drug_endtime;
        }

        public String getDrug_begintime() {
            return drug_begintime;
        }

        public String getDrug_amount() {
            return drug_amount;
        }

        public String getMember_plan_id() {
            return member_plan_id;
        }

        public int getPlan_type() {
            return plan_type;
        }
    }
}
