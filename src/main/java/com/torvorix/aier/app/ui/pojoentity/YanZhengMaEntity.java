/*
 * Holds only a public message string and a public code string, with no nested data.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class YanZhengMaEntity {

    public String message;
    public String code;
}
