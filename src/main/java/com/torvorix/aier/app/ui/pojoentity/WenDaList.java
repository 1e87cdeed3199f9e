/*
 * Holds a message, a code, four paging ints and a list of EntityWenTiList rows made of doctor,
 * question and reply strings.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class WenDaList {

    public String message;
    public String code;
    public int pageNo;
    public int pageSize;
    public int total;
    public int pageCount;
    public List<EntityWenTiList> jsondata;

    /**
     * This is an inner, non-static class, so creating one with new needs an enclosing WenDaList
     * instance.
     */
    public class EntityWenTiList {

        public String doctorId;
        public String questionId;
        public String doctorMobile;
        public String doctorAvatar;
        public String doctorName;
        public String doctorTruename;
        public String dateTime;
        public String replyContent;
        public String replyId;
    }
}
