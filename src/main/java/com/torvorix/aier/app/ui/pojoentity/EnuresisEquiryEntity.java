/*
 * Holds a reply code, a message, paging totals and a list of questions with author, title,
 * content, reply count and time.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class EnuresisEquiryEntity {

    public String code;
    public String message;
    public int total;
    public int pageSize;
    public int pageNo;
    public int pageCount;

    public List<JsondataBean> jsondata;

    public static class JsondataBean {
        public String doctorId;
        /**
         * Kept as a single string; nothing here splits it.
         */
        public String imgs;
        public String memberId;
        public int questionReplyNum;
        public String questionId;
        /**
         * Typed Object, so any value, null included, is kept as is.
         */
        public Object memberNickname;
        public String questionTitle;
        public String memberAvatar;
        public String memberTruename;
        public String questionContent;
        public String dateTime;
    }
}
