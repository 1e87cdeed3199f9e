/*
 * Holds an int id, a type string and a description. The constructor sets them once, and they are
 * read through getters only.
 */
package com.torvorix.aier.app.ui.pojoentity;

/**
 * 布里斯托大便类型: 编号、类型名和描述
 */
public class PaiBianEntity {

    private int id;
    private String type;
    private String description;

    public PaiBianEntity(int id, String type, String description) {
        this.id = id;
        this.type = type;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
