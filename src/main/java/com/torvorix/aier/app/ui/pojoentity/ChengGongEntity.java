/*
 * Holds only a reply code and a message, with no payload.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class ChengGongEntity {

    public String code;
    public String message;
}
