/*
 * Serializable record of a description, an image URL and a title type.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.io.Serializable;

public class DaBianEntity  implements Serializable {
    public String desStr;
    public String imageUrl;
    public String titleType;

    /**
     * The url argument is stored in imageUrl.
     */
    public DaBianEntity(String desStr,String url,String titleType) {
        this.desStr=desStr;
        this.imageUrl =url;
        this.titleType = titleType;

    }
}
