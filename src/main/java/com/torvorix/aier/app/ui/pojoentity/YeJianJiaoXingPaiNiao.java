/*
 * Holds just a public message and a public code, both strings, with nothing else to fill.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class YeJianJiaoXingPaiNiao {

    public String message;
    public String code;
}
