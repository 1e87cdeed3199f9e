/*
 * Holds a paged list of article rows whose fields are all strings. Only the nested row class
 * implements Serializable; the outer holder does not.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.io.Serializable;
import java.util.List;

public class WenZhangLiBiaoEntity {

    public String message;
    public String code;
    public int pageNo;
    public int pageSize;
    public int total;
    public int pageCount;
    public List<JsondataBean> jsondata;

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing fields changes it.
     */
    public static class JsondataBean implements Serializable {

        public String acId;
        public String articleId;
        public String articleUrl;
        public String articleTitle;
        public String articleImage;
        public String articleDescription;
    }
}
