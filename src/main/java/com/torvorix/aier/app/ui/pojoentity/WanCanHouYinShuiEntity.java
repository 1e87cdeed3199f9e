/*
 * Carries only a message string and a code string in public fields, with no other data.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class WanCanHouYinShuiEntity {

    public String message;
    public String code;
}
