/*
 * Holds a reply code, a message and a list of day labels with float amounts.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianDangYuePaiNiaoEntity1 {

    public String code;
    public String message;

    public List<BenData> jsondata;

    public class BenData {
        public String day;
        public float amount;
    }
}
