/*
 * Adds to BaseEntity a list of family history records, each with a value, ID, state and remarks.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class FamilyhistoryListEntity   extends BaseEntity{
    public List<Familyhistory> jsondata;
    /**
     * Leaves jsondata null; it is filled only by assignment.
     */
    public FamilyhistoryListEntity(String code, String message) {
        super(code, message);
    }

    public class Familyhistory{
        public String familystateValue;//家族状态名称
        public String familyid;
        public String familystate;   //家族状态代码
        public String remarks; //备注
    }

}
