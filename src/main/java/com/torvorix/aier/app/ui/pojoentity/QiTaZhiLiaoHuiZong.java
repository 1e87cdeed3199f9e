/*
 * Holds a two-level list: each plan type has a drug flag, a name and a per-day list of date, day
 * number and drugState.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class QiTaZhiLiaoHuiZong {

    public String code;
    public String message;
    public List<JsondataBean> jsondata;

    public class JsondataBean {
        public int is_drug;
        public String plan_type_name;
        public List<DaydataBean> daydata;

        /**
         * Inner class of an inner class, so building one directly needs a JsondataBean instance.
         */
        public class DaydataBean {
            public String dateTime;
            public int day;
            public int drugState;
        }
    }
}
