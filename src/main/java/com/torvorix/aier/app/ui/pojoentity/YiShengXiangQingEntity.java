/*
 * Holds one inner JsondataBean that groups a DoctorInfoBean with doctor profile fields and a list
 * of VsitsTimeBean entries, each a pair of ints, dayFlag and weeks. All the nested classes are
 * inner classes, so each needs an instance of its enclosing class to be created with new.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class YiShengXiangQingEntity {

    public String code;
    public JsondataBean jsondata;
    public String message;

    public class JsondataBean {

        public DoctorInfoBean doctorInfo;
        public List<VsitsTimeBean> vsitsTime;

        public class DoctorInfoBean {

            public int doctorSex;
            public int votesNum;
            public int isRsv;
            /**
             * telPhone and mobPhone are typed as Object, so they may hold a non-string value and
             * need a type check before use as text.
             */
            public Object telPhone;
            public Object mobPhone;
            public String doctorTruename;
            public String doctorId;
            public String doctorName;
            public int recommend;
            public int doctorAuth;
            public String workAddress;
            public String description;
            public String deptName;
            public String doctorAvatar;
            public String hospitalId;
            public String hospitalName;
            public int rsvNum;
            public String doctorPosition;
        }

        public class VsitsTimeBean {

            public int dayFlag;
            public int weeks;
        }
    }
}
