/*
 * Holds a reply code, a message, display fields and a list of items with image, URL, ID, title and
 * share text. Only the item class is Parcelable: writeToParcel writes its six strings, and the
 * Parcel constructor reads them back in the same order.
 */
package com.torvorix.aier.app.ui.pojoentity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeFragmentEntity {

    public String code;
    public String message;
    public String type;
    public int width;
    public int height;
    public Object display;
    public String info;
    public List<JsondataBean> jsondata;

    public static class JsondataBean  implements Parcelable {
        public String shareImage;
        public String advUrl;
        public String advId;
        public String shareDesc;
        public String advTitle;
        public String resUrl;

        /**
         * Reads in the order writeToParcel writes, so any added or moved field must change both,
         * or values land in the wrong fields.
         */
        protected JsondataBean(Parcel in) {
            resUrl = in.readString();
            advUrl = in.readString();
            advId = in.readString();
            advTitle = in.readString();
            shareImage = in.readString();
            shareDesc = in.readString();
        }


        /**
         * Required by Parcelable to rebuild items and arrays from a Parcel.
         */
        public static final Creator<JsondataBean> CREATOR = new Creator<JsondataBean>() {
            @Override
            public JsondataBean createFromParcel(Parcel in) {
                return new JsondataBean(in);
            }

            @Override
            public JsondataBean[] newArray(int size) {
                return new JsondataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero, because the item holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(resUrl);
            dest.writeString(advUrl);
            dest.writeString(advId);
            dest.writeString(advTitle);
            dest.writeString(shareImage);
            dest.writeString(shareDesc);
        }
    }
}
