/*
 * Wraps the ApiService calls for the bed-wetting question screens: the FAQ list, the paged
 * question list, posting a question with images, one question's details and its paged replies.
 * Each method makes a timestamp and a signature from it, enqueues the Retrofit call, and hands the
 * reply body, or null on failure, to a setter on the fragment that asked. The object is Parcelable
 * so fragments can pass it in a Bundle. It writes nothing to the parcel, and a copy read back
 * takes its ApiService from the app's base component.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment.EnuresisEquiryDetail;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment.EnuresisEquiryFAQFFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment.PostChangJianWenTiFragment;
import com.torvorix.aier.app.ui.pojoentity.ChangJianWenTiEntity1;
import com.torvorix.aier.app.ui.pojoentity.EnuresisEquiryEntity;
import com.torvorix.aier.app.ui.pojoentity.NiaoChaungWeDaFaBu;
import com.torvorix.aier.app.ui.pojoentity.WenDaList;
import com.torvorix.aier.app.util.BitmapUtils;
import com.torvorix.aier.app.util.Util;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnuresisEquiryInterfaceImp implements Parcelable
{

    /**
     * The only state; every request goes through it.
     */
    private ApiService apiService;

    @Inject
    public EnuresisEquiryInterfaceImp(ApiService apiService)
    {
        this.apiService = apiService;
    }

    /**
     * Reads nothing from the parcel, since writeToParcel writes nothing.
     */
    protected EnuresisEquiryInterfaceImp(Parcel in)
    {
        apiService = MyApp.baseComponent.apiService();

    }

    public static final Creator<EnuresisEquiryInterfaceImp> CREATOR = new Creator<EnuresisEquiryInterfaceImp>()
    {
        @Override
        public EnuresisEquiryInterfaceImp createFromParcel(Parcel in)
        {
            return new EnuresisEquiryInterfaceImp(in);
        }

        @Override
        public EnuresisEquiryInterfaceImp[] newArray(int size)
        {
            return new EnuresisEquiryInterfaceImp[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Nothing is written: the ApiService is not parcelled but looked up again when the object is
     * rebuilt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {

    }

    /**
     * 获取尿床常见问题列表
     */
    public void getChangJianWenTiLieBiao(final EnuresisEquiryFAQFFragment enuresisEquiryFAQFFragment)
    {

        // The signature is computed from this same timestamp, which is sent with it.
        String timestamp = Util.getTimestamp();

        Call<ChangJianWenTiEntity1> changJIanWenTi = apiService.getChangJIanWenTi("200001", Util.getSign(timestamp), timestamp);

        changJIanWenTi.enqueue(new Callback<ChangJianWenTiEntity1>()
        {
            @Override
            public void onResponse(Call<ChangJianWenTiEntity1> call, Response<ChangJianWenTiEntity1> response)
            {
                // A non-2xx reply reaches the fragment here as a null body.
                enuresisEquiryFAQFFragment.setChangJIanWentiList(response.body());
            }

            @Override
            public void onFailure(Call<ChangJianWenTiEntity1> call, Throwable t)
            {
                // The fragment hears of a network failure only while it is still added.
                if (enuresisEquiryFAQFFragment.isAdded())
                {
                    enuresisEquiryFAQFFragment.setChangJIanWentiList(null);
                }
            }
        });
    }


    /**
     * 获取尿床问答列表
     */
    public void getNiaoChuangWenDaList(String userId, int page, int pageSize, final EnuresisEquiryFragment
            enuresisEquiryFragment)
    {
        String timestamp = Util.getTimestamp();

        Call<EnuresisEquiryEntity> niaoChuangWenDaList = apiService.getNiaoChuangWenDaList("200001", Util.getSign
                (timestamp), timestamp, userId, page, pageSize);

        niaoChuangWenDaList.enqueue(new Callback<EnuresisEquiryEntity>()
        {
            @Override
            public void onResponse(Call<EnuresisEquiryEntity> call, Response<EnuresisEquiryEntity> response)
            {
                // The fragment treats a null body, from a non-2xx reply or from onFailure, as a
                // failed request and steps its page back.
                enuresisEquiryFragment.setNiaoChangWenDaLieBiao(response.body());
            }

            @Override
            public void onFailure(Call<EnuresisEquiryEntity> call, Throwable t)
            {
                enuresisEquiryFragment.setNiaoChangWenDaLieBiao(null);
            }
        });
    }


    /**
     * 尿床问答发布
     */

    public void faBuShuJuQenTi(String userId, String doctorId, String title, String content, final List<String> listImageUrl, final
    PostChangJianWenTiFragment postChangJianWenTiFragment)
    {

        // Each image part is sent with this content type.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // With images, there is one "files" part per image; with none, a single empty "files"
        // field is still added.
        if (listImageUrl.size() != 0)
        {

            for (int i = 0; i < listImageUrl.size(); i++)
            {
                // Each path is compressed first, and the file at the returned path is uploaded;
                // the part carries that file's name.
                String s1 = BitmapUtils.compressImageUpload(listImageUrl.get(i));
                File file = new File(s1);
                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
                requestBuilder.addFormDataPart("files", file.getName(), fileBody);
            }
        }
        else
        {
            requestBuilder.addFormDataPart("files", "");
        }

        MultipartBody multiPartBody = requestBuilder.build();

        String timestamp = Util.getTimestamp();

        Call<NiaoChaungWeDaFaBu> niaoCuangWenTi = apiService.FaBuNiaoCuangWenTi("200001", Util.getSign
                        (timestamp), timestamp,
                userId, null, title, content, multiPartBody);

        niaoCuangWenTi.enqueue(
                new Callback<NiaoChaungWeDaFaBu>()
                {
                    @Override
                    public void onResponse(Call<NiaoChaungWeDaFaBu> call, Response<NiaoChaungWeDaFaBu> response)
                    {
                        // Only a 2xx reply hands the body over. Otherwise the HTTP status message
                        // is shown as a toast and null is passed.
                        if (response.isSuccessful())
                        {
                            postChangJianWenTiFragment.setWendaTiJiaoMessage(response.body());
                        }
                        else
                        {
                            postChangJianWenTiFragment.getBaseActivity().showToastMessage(response.message());

                            postChangJianWenTiFragment.setWendaTiJiaoMessage(null);
                        }

                        // Runs after either branch of an HTTP reply; onFailure does not call it.
                        BitmapUtils.deleteCacheFile();

                    }

                    @Override
                    public void onFailure(Call<NiaoChaungWeDaFaBu> call, Throwable t)
                    {
                        // On a network failure the fragment gets null, and no toast is shown here.
                        postChangJianWenTiFragment.setWendaTiJiaoMessage(null);

                    }
                }
        );
    }

    /**
     * 详情尿床问题
     */
    public void getWenTiXiangQing(String memberId, String questionId, final EnuresisEquiryDetail enuresisEquiryDetail)
    {

        String timestamp = Util.getTimestamp();

        Call<WenTiXiangQing> wenTiXiangQing = apiService.getWenTiXiangQing("200001", Util.getSign(timestamp), timestamp
                , memberId, questionId);

        wenTiXiangQing.enqueue(new Callback<WenTiXiangQing>()
        {
            @Override
            public void onResponse(Call<WenTiXiangQing> call, Response<WenTiXiangQing> response)
            {

                // A non-2xx reply passes a null body, the same as onFailure below.
                enuresisEquiryDetail.setWenTiInfo(response.body());

            }

            @Override
            public void onFailure(Call<WenTiXiangQing> call, Throwable t)
            {
                enuresisEquiryDetail.setWenTiInfo(null);
            }
        });
    }

    /**
     * 显示尿床问题回复列表
     */

    public void getWenDaXiangqing(String userId, String questionId, int page, int pageSize, final EnuresisEquiryDetail
            enuresisEquiryDetail)
    {

        String timestamp = Util.getTimestamp();

        // page and pageSize pass through unchanged, so the caller keeps track of the paging.
        Call<WenDaList> wenDaList = apiService.getWenDaList("200001", Util.getSign(timestamp), timestamp,
                userId, questionId, page, pageSize);

        wenDaList.enqueue(new Callback<WenDaList>()
        {
            @Override
            public void onResponse(Call<WenDaList> call, Response<WenDaList> response)
            {
                enuresisEquiryDetail.setWendaList(response.body());
            }

            @Override
            public void onFailure(Call<WenDaList> call, Throwable t)
            {
                enuresisEquiryDetail.setWendaList(null);
            }
        });
    }


}
