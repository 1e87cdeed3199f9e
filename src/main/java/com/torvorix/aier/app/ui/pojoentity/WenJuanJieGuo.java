/*
 * Holds one JsondataBean with two lists side by side: QuestionInfoBean entries, each with a nested
 * AnswerlistBean list, and ReanswerInfoBean entries that carry ques_id and answer_id strings.
 * Nothing here links the two lists, so any matching of ids is left to callers. Paging ints sit
 * next to the message and code.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class WenJuanJieGuo {

    public JsondataBean jsondata;
    public String message;
    public String code;
    public int pageNo;
    public int pageSize;
    public int total;
    public int pageCount;

    /**
     * All four nested classes are inner, non-static classes, so each one needs an instance of its
     * enclosing class.
     */
    public class JsondataBean {
        public List<QuestionInfoBean> questionInfo;
        public List<ReanswerInfoBean> reanswerInfo;

        public class QuestionInfoBean {

            public String quesId;
            public String quesTitle;
            public int quesSort;
            /**
             * This field is typed as Object, so it can hold any value and callers must check its
             * type before use.
             */
            public Object quesImage;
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

        public class ReanswerInfoBean {

            public String reanswer_id;
            public String ques_id;
            public String answer_id;
            public Object reanswer_content;
        }
    }
}
