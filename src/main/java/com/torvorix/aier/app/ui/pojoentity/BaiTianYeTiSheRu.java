/*
 * Holds a reply code, a message and a list of day numbers with int amounts.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class BaiTianYeTiSheRu {

    public String code;
    public String message;

    public List<YeTiSheRuEntity> jsondata;

    public class YeTiSheRuEntity {
        public int day;
        public int amount;
    }
}
