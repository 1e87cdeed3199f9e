/*
 * Pairs a count with a type, both kept as strings.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PaiBianJiluEntity {
    public PaiBianJiluEntity(String cishu, String type) {
        this.cishu = cishu;
        this.type = type;
    }

    public String cishu;//次数
    public String type;//类型
}
