/*
 * Holds a reply code, a message and one member login record; isFinishInfo and isFinishQues are
 * typed Object, so they take any value.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class LoginInfoEntity {

    public String code;
    public String message;
    public JsondataBean jsondata;

    public class JsondataBean {
        public String avatar;
        public Object isFinishInfo;
        public String truename;
        public String memberId;
        public String mobile;
        public Object isFinishQues;
        public String name;
    }
}
