/*
 * Holds a paged list of JsondataBean items. Each item has id, title, sort, image and remarks
 * fields and its own list of AnswerlistBean entries, so the data nests two levels below the top
 * object.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class WenJuanEntity {

    public String message;
    public String code;
    public int pageNo;
    public int pageSize;
    public int total;
    public int pageCount;
    public List<JsondataBean> jsondata;

    /**
     * Both nested classes are inner classes. An AnswerlistBean needs an enclosing JsondataBean,
     * which in turn needs a WenJuanEntity.
     */
    public class JsondataBean {

        public String quesId;
        public String quesTitle;
        public int quesSort;
        public String quesImage;
        public String quesRemarks;
        public List<AnswerlistBean> answerlist;

        public class AnswerlistBean {

            public String answerId;
            public String answerTitle;
            public String answerNumber;
            public String answerRemarks;
            public int answerSort;
            public int answerType;
        }
    }
}
