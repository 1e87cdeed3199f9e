/*
 * Shared code and message pair; subclasses must pass both through the only constructor.
 */
package com.torvorix.aier.app.ui.pojoentity;

/**
 * 基础的实体类
 */

public class BaseEntity {
    public String code;
    public String message;

    public BaseEntity(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
