/*
 * Holds a reply code, a message and one personal record; height and weight are strings, while sex
 * is an int.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class GeRenEntity {

    public String code;
    public String message;

    public JsondataBean jsondata;

    public class JsondataBean {
        public String familyState;
        public String patientsName;
        public String patientsMobile;
        public String height;
        public String weight;
        public int sex;
        public String birthday;
    }
}
