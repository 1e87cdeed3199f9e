/*
 * Holds a reply code, a message and a list of family history records with the same fields as the
 * records in FamilyhistoryListEntity.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class JiaZuBingEntity {

    public String code;
    public String message;

    public List<JsondataBean> jsondata;

    public class JsondataBean {
        public String familystateValue;
        public String familyid;
        public String familystate;
        public String remarks;
    }
}
