/*
 * Reply body for one question's details: a status code and message, plus a jsondata block with the
 * question's title, text, images, member fields, time and reply count.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

public class WenTiXiangQing
{

    public String code;
    public String message;
    public JsonDataEntity jsondata;

    public class JsonDataEntity
    {
        public String dateTime;
        public String doctorId;
        public String imgs;
        public String memberAvatar;
        public String memberId;
        public String memberNickname;
        public String memberTruename;
        public String questionConten;
        public String questionId;
        public int questionReplyNum;
        public String questionTitle;
    }
}
