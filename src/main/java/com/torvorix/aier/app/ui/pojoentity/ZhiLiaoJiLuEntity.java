/*
 * Bundles an int id with two strings, all set through its only constructor.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class ZhiLiaoJiLuEntity {

    public int jiLuId;
    public String type;
    public String yaoliang;//药量

    /**
     * There is no no-argument constructor, so every creation must pass all three values; the
     * public fields can still be changed afterwards.
     */
    public ZhiLiaoJiLuEntity(int jiLuId, String type, String yaoliang) {
        this.jiLuId = jiLuId;
        this.type = type;
        this.yaoliang = yaoliang;
    }
}
