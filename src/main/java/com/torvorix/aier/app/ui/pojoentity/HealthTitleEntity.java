/*
 * Holds a reply code, a message and a list of items with an ID, a name and an int hasChild flag;
 * only the item class is Serializable.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.io.Serializable;
import java.util.List;

public class HealthTitleEntity {

    public String code;
    public String message;
    public List<JsondataBean> jsondata;

    public class JsondataBean implements Serializable {
        public String acId;
        public String acName;
        public int hasChild;
    }
}
