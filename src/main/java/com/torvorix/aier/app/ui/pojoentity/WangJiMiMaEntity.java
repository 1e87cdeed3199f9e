/*
 * Carries just a public message string and a public code string, with no nested data.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class WangJiMiMaEntity {

    public String message;
    public String code;
}
