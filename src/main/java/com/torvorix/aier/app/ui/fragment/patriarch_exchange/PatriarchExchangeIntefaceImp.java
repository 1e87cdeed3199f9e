/*
 * Sends the parent-exchange network requests through an injected ApiService and hands each result
 * back to the fragment that asked for it. Each method takes a timestamp, signs it with
 * Util.getSign, and adds the user id read through the application context. It then reads its
 * inputs from fixed Bundle keys, enqueues the Retrofit call asynchronously, and calls methods on
 * the fragment argument from the callbacks. The covered operations are publishing a post with or
 * without images, viewing a post, replying, listing replies and listing posts. The listener
 * argument is passed in but not read by any method here. Parceling writes and checks only an
 * interface token, so an instance rebuilt from a Parcel has no ApiService set.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PatriarchPostFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PublishTopicFragment;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangePublishEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeWatchEntity;
import com.torvorix.aier.app.util.BitmapUtils;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.Util;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatriarchExchangeIntefaceImp implements PatriarchExchangeInteface, Parcelable {
    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, which must
     * read back exactly what writeToParcel wrote.
     */
    public static final Creator<PatriarchExchangeIntefaceImp> CREATOR = new Creator<PatriarchExchangeIntefaceImp>() {
        @Override
        public PatriarchExchangeIntefaceImp createFromParcel(Parcel in) {
            return new PatriarchExchangeIntefaceImp(in);
        }

        @Override
        public PatriarchExchangeIntefaceImp[] newArray(int size) {
            return new PatriarchExchangeIntefaceImp[size];
        }
    };
    /**
     * Set only by the injected constructor; an instance made from a Parcel leaves it null.
     */
    private ApiService apiService;

    @Inject
    public PatriarchExchangeIntefaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getData(PatriarchExchangeLisenner lisenner, PatriarchExchangeFragment patriarchExchangeFragment) {

    }


    /**
     * Reads back only the interface token that writeToParcel writes.
     */
    protected PatriarchExchangeIntefaceImp(Parcel in) {
        // Parcel.enforceInterface throws a SecurityException if the next token in the parcel is
        // not this same string.
        in.enforceInterface("ApiService");
    }



   /*
    发表讨论帖
   */

    @Override
    public void patriarchExchangePublish(PatriarchExchangeLisenner lisenner, final PublishTopicFragment patriarchExchangeFragment, Bundle bundle) {

        // One timestamp string is both signed and sent as the time argument, so the two always
        // match within a request.
        String time = Util.getTimestamp();
        // The application context is used only to look up the user id, so it does not depend on
        // the fragment being attached.
        Context activity = MyApp.getAppMoudles().provideContext();
        // Every image part is labelled with this media type, whatever the file actually contains.
        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
        final MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM); //添加的文件形参
        ArrayList<String> files = bundle.getStringArrayList("files");
        for (String fileName : files) {
            // The path returned by compressImageUpload, not the original path from the Bundle, is
            // the file that gets attached.
            String filePath = BitmapUtils.compressImageUpload(fileName);
            final File file = new File(filePath);
            LogUtil.e(file.getAbsolutePath() + file.getName() + file.length());
            final RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
            // All images go under the same form field name "files", so the body holds one repeated
            // field with one part per image.
            requestBuilder.addFormDataPart("files", file.getName(), fileBody);
        }
        // MultipartBody.Builder.build() throws IllegalStateException when no parts were added, so
        // an empty image list still gets one empty "files" field to keep the body buildable.
        if (files.size() == 0) {
            requestBuilder.addFormDataPart("files", "");
        }

        MultipartBody body = requestBuilder.build();
        // The arguments go in this order: the fixed "200001" value, the signature, the time, the
        // user id, the title, the content and the multipart body.
        Call<PatriarchExchangePublishEntity> call = apiService.patriarchExchangePublish("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getString("discussTitle"), bundle.getString("discussContent"), body);

        call.enqueue(new Callback<PatriarchExchangePublishEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangePublishEntity> call, Response<PatriarchExchangePublishEntity> response) {

                // The cache is cleared only in the success branch, after publishOk; an HTTP error
                // or a transport failure leaves it in place.
                if (response.isSuccessful()) {
                    patriarchExchangeFragment.publishOk();
                    BitmapUtils.deleteCacheFile();
                } else {
                    // For an HTTP error the status message is shown as a toast before
                    // publishError; a transport failure below calls publishError with no toast.
                    patriarchExchangeFragment.getBaseActivity().showToastMessage(response.message());
                    patriarchExchangeFragment.publishError();
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangePublishEntity> call, Throwable t) {
                patriarchExchangeFragment.publishError();
            }
        });
    }


    /*
    不带图片的的讨论帖
    */
    @Override
    public void patriarchExchangePublishNoPic(PatriarchExchangeLisenner lisenner, final PublishTopicFragment patriarchExchangeFragment, Bundle bundle) {
        String time = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        // Same signed arguments as the image upload, but without the multipart body.
        Call<PatriarchExchangePublishEntity> call = apiService.patriarchExchangePublishNoPic("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getString("discussTitle"), bundle.getString("discussContent"));
        call.enqueue(new Callback<PatriarchExchangePublishEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangePublishEntity> call, Response<PatriarchExchangePublishEntity> response) {
                // Only the HTTP status is checked here, not the body's code.
                if (response.isSuccessful()) {
                    patriarchExchangeFragment.publishOk();
                } else {
                    patriarchExchangeFragment.publishError();
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangePublishEntity> call, Throwable t) {
                patriarchExchangeFragment.publishError();
            }
        });
    }


     /*
           查看家长交流帖子的详情
           */
    @Override
    public void patriarchExchangeWatch(PatriarchExchangeLisenner lisenner, final PatriarchPostFragment patriarchExchangeFragment, Bundle bundle) {

        String time = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatriarchExchangeWatchEntity> call = apiService.patriarchExchangeWatch("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getString("discussId"));
        call.enqueue(new Callback<PatriarchExchangeWatchEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeWatchEntity> call, Response<PatriarchExchangeWatchEntity> response) {
                // The body is passed on unchecked; Retrofit returns null from body() for a non-2xx
                // status, so setContentData can receive null.
                patriarchExchangeFragment.setContentData(response.body());
            }

            @Override
            public void onFailure(Call<PatriarchExchangeWatchEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void patriarchExchangeReply(PatriarchExchangeLisenner lisenner, final PatriarchPostFragment patriarchExchangeFragment, Bundle bundle) {

        String time = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatriarchExchangeReplyEntity> call = apiService.patriarchExchangeReply("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getString("discussId"), bundle.getString("replyContent"));
        call.enqueue(new Callback<PatriarchExchangeReplyEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeReplyEntity> call, Response<PatriarchExchangeReplyEntity> response) {
                // Success here means a body whose code is "0"; the replies are reloaded first and
                // the input is cleared after, and any other outcome leaves the typed text in
                // place.
                if (response.body() != null && "0".equals(response.body().code)) {
                    patriarchExchangeFragment.getReplayComment();
                    patriarchExchangeFragment.clearEdittext();
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangeReplyEntity> call, Throwable t) {
                // String.valueOf turns a null exception message into the text "null", so the log
                // call always gets a string.
                Log.e("CCCC5", String.valueOf(t.getMessage()));
            }
        });
    }


    /*
    回复帖子的列表
     */
    @Override
    public void patriarchExchangeReplyList(PatriarchExchangeLisenner lisenner, final PatriarchPostFragment patriarchExchangeFragment, Bundle bundle) {

        String time = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        // Page number and size are read as Strings here, unlike patriarchExchangeList, which reads
        // ints; a missing key gives null.
        Call<PatriarchExchangeReplyListEntity> call = apiService.patriarchExchangeReplyList("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getString("discussId"), bundle.getString("pageNo"), bundle.getString("pageSize"));
        call.enqueue(new Callback<PatriarchExchangeReplyListEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeReplyListEntity> call, Response<PatriarchExchangeReplyListEntity> response) {
                // As with the watch request, the body goes through unchecked and is null for a
                // non-2xx status.
                patriarchExchangeFragment.setListView2(response.body());
            }

            @Override
            public void onFailure(Call<PatriarchExchangeReplyListEntity> call, Throwable t) {

            }
        });
    }


   /*
    家长交流帖子列表
    */
    @Override
    public void patriarchExchangeList(PatriarchExchangeLisenner lisenner, final PatriarchExchangeFragment  patriarchExchangeFragment, Bundle bundle) {
        String time = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        // getInt returns 0 for a missing key, so a Bundle without "pageNo" sends "0"; pageNo 2 is
        // sent as "2".
        Call<PatriarchExchangeListEntity> call = apiService.patriarchExchangeList("200001", Util.getSign(time), time,
                Util.getUserId(activity), bundle.getInt("pageNo")+"",  bundle.getInt("pageSize")+"");
        call.enqueue(new Callback<PatriarchExchangeListEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeListEntity> call, Response<PatriarchExchangeListEntity> response) {
                // A null body or a code other than "0" is reported as null, like a transport
                // failure, so the fragment can release the dialog and retry the page.
                if(response.body()!=null && "0".equals(response.body().code)) {
                    patriarchExchangeFragment.setData(response.body());
                } else {
                    patriarchExchangeFragment.setData(null);
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangeListEntity> call, Throwable t) {
                // A transport failure reaches the fragment the same way as a rejected body:
                // setData(null).
                patriarchExchangeFragment.setData(null);
            }
        });
    }





    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the token is written, and createFromParcel reads it back.
        dest.writeInterfaceToken("ApiService");
    }
}
