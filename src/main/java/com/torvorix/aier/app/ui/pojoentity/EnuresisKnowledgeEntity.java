/*
 * Holds a title, miaoshu text and an image URL.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class EnuresisKnowledgeEntity {
    /**
     * The url argument is stored in urlImage.
     */
    public EnuresisKnowledgeEntity(String title, String miaoshu,String url) {
        this.title=title;
        this.miaoshu=miaoshu;
        this.urlImage=url;
    }
    public String title;
    public String miaoshu;
    public String urlImage;
}
