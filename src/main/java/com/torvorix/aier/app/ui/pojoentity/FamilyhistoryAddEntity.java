/*
 * Adds to BaseEntity a jsondata holding one familyid.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class FamilyhistoryAddEntity extends BaseEntity {

    public Familyid jsondata;
    /**
     * Sets only code and message; jsondata stays null.
     */
    public FamilyhistoryAddEntity(String code, String message) {
        super(code, message);
    }

    public class Familyid{
        public String familyid;//家族病史数据记录表ID
    }
}
