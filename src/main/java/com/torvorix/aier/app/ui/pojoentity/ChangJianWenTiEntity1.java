/*
 * Describes a question list response: a code, a message and a list of JsondataBean groups, each a
 * type name with its CommonQuestionsListBean entries. The types expose getters only, and message
 * has none. Only CommonQuestionsListBean implements Parcelable, so a single question can be passed
 * in an Intent or Bundle while a group cannot.
 */
package com.torvorix.aier.app.ui.pojoentity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 常见问题列表,按分类分组
 */
public class ChangJianWenTiEntity1 {

    private String code;
    private String message;
    private List<JsondataBean> jsondata;

    public String getCode() {
        return code;
    }

    public List<JsondataBean> getJsondata() {
        return jsondata;
    }

    /**
     * 一个问题分类及其下的问题
     */
    public static class JsondataBean {

        private String typeName;
        private List<CommonQuestionsListBean> commonQuestionsList;

        public String getTypeName() {
            return typeName;
        }

        public List<CommonQuestionsListBean> getCommonQuestionsList() {
            return commonQuestionsList;
        }

        public static class CommonQuestionsListBean implements Parcelable {

            private String questionTitle;
            private String questionUrl;
            private String questionDescription;
            private String questionImage;

            /**
             * Reads the four strings in the same order writeToParcel writes them. Reordering
             * either side swaps field values on the receiving end.
             */
            protected CommonQuestionsListBean(Parcel in) {
                questionTitle = in.readString();
                questionUrl = in.readString();
                questionDescription = in.readString();
                questionImage = in.readString();
            }

            /**
             * Android uses this to rebuild a bean from a Parcel and to allocate typed arrays of
             * it.
             */
            public static final Creator<CommonQuestionsListBean> CREATOR = new Creator<CommonQuestionsListBean>() {
                @Override
                public CommonQuestionsListBean createFromParcel(Parcel in) {
                    return new CommonQuestionsListBean(in);
                }

                @Override
                public CommonQuestionsListBean[] newArray(int size) {
                    return new CommonQuestionsListBean[size];
                }
            };

            public String getQuestionTitle() {
                return questionTitle;
            }

            public String getQuestionUrl() {
                return questionUrl;
            }

            public String getQuestionDescription() {
                return questionDescription;
            }

            public String getQuestionImage() {
                return questionImage;
            }

            /**
             * No file descriptors are written, so 0 is returned.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is not used. Each string is written even when null, which Parcel.writeString
             * accepts and readString gives back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(questionTitle);
                dest.writeString(questionUrl);
                dest.writeString(questionDescription);
                dest.writeString(questionImage);
            }
        }
    }
}
