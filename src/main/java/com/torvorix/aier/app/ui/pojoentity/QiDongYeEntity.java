package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class QiDongYeEntity {
    public String code;
    public String message;

    public String info;
    public String type;
    /**
     * display is an int, so it reads 0 when not set.
     */
    public int display;// 显示时间 int [Y] 页面显示时间
    public int height;
    public int width;
    public List<JsondataBean> jsondata;

    public class JsondataBean {
//		advId (广告ID) [N] string
//		advTitle (标题) [N] string
//		advUrl (广告链接地址) [N] string
//		resUrl (图片地址) [N] string

        public String advId;
        public String advTitle;
        /**
         * advUrl is typed Object rather than String, so check its type before using it as a link.
         */
        public Object advUrl;
        public String resUrl;

    }
}
