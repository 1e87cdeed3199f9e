/*
 * Holds a message, a code and a jsondata value kept as one plain string rather than a structured
 * object.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class WenJuanFanHuiEntity {

    public String message;
    public String code;
    public String  jsondata;
}
