/*
 * Holds a reply code, a message and one returned question ID.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class NiaoChaungWeDaFaBu {
    public String code;
    public String message;

    public JsonData jsondata;

    public  class JsonData{
        public String questionId;//问题ID
    }
}
