/*
 * Carries out the profile screens' server requests with Retrofit. Every method reads a fresh
 * timestamp and passes it together with Util.getSign(timestamp) and a fixed first argument,
 * usually adding the user id from Util.getUserId. The call is then enqueued, so the method returns
 * at once and the callback later pushes the result to the screen object it was given. Most
 * callbacks count a reply as success only when its body code is the string "0", then call an
 * update or set method on the screen, and otherwise typically call updateError. The ApiService set
 * by the injected constructor is the only state.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.myinfoactivity.MyInfoSettingActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientInfoActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientMessageActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientMessageExchangeActivity;
import com.torvorix.aier.app.ui.myinfoactivity.PatientUpdateNicknameActivty;
import com.torvorix.aier.app.ui.myinfoactivity.PatientUpdatePasswordActivity;
import com.torvorix.aier.app.ui.pojoentity.BaseEntity;
import com.torvorix.aier.app.ui.pojoentity.FamilyhistoryAddEntity;
import com.torvorix.aier.app.ui.pojoentity.FamilyhistoryListEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheGuanXIEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheNiaoLiang;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.PatinfoMessageEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeWatchEntity;
import com.torvorix.aier.app.util.BitmapUtils;
import com.torvorix.aier.app.util.Util;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInfoFragmentInterfaceImp implements MyInfoFragmentInterface{
    /**
     * Set once by the constructor and shared by every request method below.
     */
    private ApiService apiService;

    @Inject
    public MyInfoFragmentInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Loads the profile into PatientInfoActivity.setData without any status or code check. For a
     * non-2xx reply Retrofit's body() is null, so setData then receives null. Only a network or
     * conversion failure reaches updateError.
     */
    @Override
    public void getData(MyInfoFragmentLisenner lisenner,PatientInfoActivity myInfoFragment) {
        // The timestamp is read once so the sign and the timestamp sent are built from the same
        // value; two separate reads could differ.
        String timestamp = Util.getTimestamp();
        Call<PatientInfoEntity> patientInfo = apiService.getPatientInfo("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myInfoFragment));
        patientInfo.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {

                myInfoFragment.setData(response.body());
            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Fetches the family history list. A non-2xx reply calls nothing on the screen. A 2xx body
     * with code "0" goes to setFamilyHistoryList, while any other code, or a network failure, goes
     * to updateError.
     */
    @Override
    public void getFamilyhistoryList(MyInfoFragmentLisenner lisenner,final PatientInfoActivity myInfoFragment) {
        String timestamp = Util.getTimestamp();
        final String patientUserId = Util.getUserId(myInfoFragment);
        // A null or empty user id ends the method before any request, so the screen gets no
        // callback at all; no other method here makes this check.
        if (patientUserId == null || patientUserId.isEmpty())
            return;
        Call<FamilyhistoryListEntity> familyhistorylist = apiService.getFamilyHistorylist("200001", Util.getSign(timestamp), timestamp,patientUserId);
        familyhistorylist.enqueue(new Callback<FamilyhistoryListEntity>() {
            @Override
            public void onResponse(Call<FamilyhistoryListEntity> call, Response<FamilyhistoryListEntity> response) {
                if (response.isSuccessful()) {
                    if ("0".equals(response.body().code)) {
                        myInfoFragment.setFamilyHistoryList(response.body());
                    } else {
                        myInfoFragment.updateError();
                    }
                }

            }

            @Override
            public void onFailure(Call<FamilyhistoryListEntity> call, Throwable t) {
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Deletes one family history entry by id. On success it calls updateOk and then
     * delFamilyHistoryOK, in that order.
     */
    @Override
    public void removeFamilyhistoryList(MyInfoFragmentLisenner lisenner,final PatientInfoActivity myInfoFragment, String id) {
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> removeFamilyHistory = apiService.removeFamilyHistory("200001", Util.getSign(timestamp),timestamp, Util.getUserId(myInfoFragment),id);
        Log.e("BBBB3", "200001---***---"+timestamp+"----"+Util.getUserId(myInfoFragment));
        removeFamilyHistory.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // Logs the body code when there is a body, else the HTTP status, so a non-2xx
                // reply still leaves a trace.
                Log.e("AAAA3", (response.body() != null ? response.body().code : response.code())+"");
                // body() is null for a non-2xx reply, so the null test sends those replies to
                // updateError as well.
                if (response.body() != null && "0".equals(response.body().code)) {
                    myInfoFragment.updateOk();
                    myInfoFragment.delFamilyHistoryOK();
                } else {
                    myInfoFragment.updateError();
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC3", String.valueOf(t.getMessage()));
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Adds a family history entry described by familyState. A body with code "0" calls only
     * updateOk; a missing body, another code or a failure calls updateError.
     */
    @Override
    public void addFamilyhistory(MyInfoFragmentLisenner lisenner,final PatientInfoActivity myInfoFragment,String familyState) {
        String timestamp = Util.getTimestamp();
        Call<FamilyhistoryAddEntity> addFamilyHistory = apiService.addFamilyHistory("200001", Util.getSign(timestamp),timestamp, Util.getUserId(myInfoFragment),familyState);
        Log.e("BBBB2", "200001---***---"+timestamp+"----"+Util.getUserId(myInfoFragment));
        addFamilyHistory.enqueue(new Callback<FamilyhistoryAddEntity>() {
            @Override
            public void onResponse(Call<FamilyhistoryAddEntity> call, Response<FamilyhistoryAddEntity> response) {
                if (response.body() != null && "0".equals(response.body().code)) {
                    myInfoFragment.updateOk();
                } else {
                    myInfoFragment.updateError();
                }
            }

            @Override
            public void onFailure(Call<FamilyhistoryAddEntity> call, Throwable t) {
                Log.e("CCCC2", String.valueOf(t.getMessage()));
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Sends seven profile fields read from the bundle under patientsName, birthday, sex, mobile,
     * height, contactName and weight. Bundle.getString returns null for an absent key, so a
     * missing field is passed on as null. The returned entity is not handed to the screen; only
     * updateOk or updateError is called.
     */
    @Override
    public void updatePersonInfo(final MyInfoFragmentLisenner lisenner, final PatientInfoActivity myInfoFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Call<PatientInfoEntity> patientInfo = apiService.updatePatientInfo("200001", Util.getSign(timestamp),timestamp, Util.getUserId(myInfoFragment),
                                                                            bundle.getString("patientsName"),bundle.getString("birthday"),
                                                                            bundle.getString("sex"),bundle.getString("mobile"),
                                                                            bundle.getString("height"),bundle.getString("contactName"),
                                                                            bundle.getString("weight"));
        Log.e("BBBB1", "200001---***---"+timestamp+"----"+Util.getUserId(myInfoFragment));
        patientInfo.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                Log.e("AAAA1", (response.body() != null ? response.body().code : response.code())+"");
                if (response.body() != null && "0".equals(response.body().code)) {
                    myInfoFragment.updateOk();
                } else {
                    myInfoFragment.updateError();
                }
            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                Log.e("CCCC1", String.valueOf(t.getMessage()));
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Reads oldPasswd and newPasswd from the bundle; unlike updatePersonInfo, a code "0" reply
     * passes the returned body to updateOK.
     */
    @Override
    public void changePersonInfoPassword(MyInfoFragmentLisenner lisenner, final PatientUpdatePasswordActivity patientsUpdatePasswordFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Call<PatientInfoEntity> patientInfo = apiService.changePatientInfoPassword("200001", Util.getSign(timestamp),timestamp, Util.getUserId(patientsUpdatePasswordFragment),
                bundle.getString("oldPasswd"),bundle.getString("newPasswd"));
        Log.e("BBBB1", "200001---***---"+timestamp+"----"+Util.getUserId(patientsUpdatePasswordFragment));
        patientInfo.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                Log.e("AAAA1", (response.body() != null ? response.body().code : response.code())+"");
                if (response.body() != null && "0".equals(response.body().code)) {
                    patientsUpdatePasswordFragment.updateOK(response.body());
                } else {
                    patientsUpdatePasswordFragment.updateError();
                }
            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                Log.e("CCCC1", String.valueOf(t.getMessage()));
                patientsUpdatePasswordFragment.updateError();
            }
        });
    }

    /**
     * Sends the new name as a plain string and, on code "0", passes the reply body to updateOK.
     */
    @Override
    public void changePersonInfoName(MyInfoFragmentLisenner lisenner, final PatientUpdateNicknameActivty patientUpdateNicknameActivty, String name) {
        String timestamp = Util.getTimestamp();
        Call<PatientInfoEntity> patientInfo = apiService.changePatientInfoName("200001", Util.getSign(timestamp),timestamp, Util.getUserId(patientUpdateNicknameActivty),name);
        patientInfo.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                Log.e("AAAA1", (response.body() != null ? response.body().code : response.code())+"");
                if (response.body() != null && "0".equals(response.body().code)) {
                    patientUpdateNicknameActivty.updateOK(response.body());
                } else {
                    patientUpdateNicknameActivty.updateError();
                }
            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                Log.e("CCCC1", String.valueOf(t.getMessage()));
                patientUpdateNicknameActivty.updateError();
            }
        });
    }

    /**
     * Uploads a photo given by Uri. Util.getRealPathFromURI maps it to a path, and
     * BitmapUtils.compressImageUpload returns the path of the file actually sent. That file
     * becomes the single form part. The image work runs on the calling thread, before the request
     * is enqueued.
     */
    @Override
    public void changePersonInfoTouxiang(MyInfoFragmentLisenner lisenner, final MyInfoSettingActivity myInfoSettingActivity, Uri photo) {
        String filepath = BitmapUtils.compressImageUpload(Util.getRealPathFromURI(photo,myInfoSettingActivity));
        String timestamp = Util.getTimestamp();
        // The file part carries this media type string as its Content-Type.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filepath);
        RequestBody fileBody = MultipartBody.create(MEDIA_TYPE_MARKDOWN, file);
        // The part is named "file" and sends file.getName() as its filename; the whole multipart
        // body is one argument to changePatientInfoTouxiang.
        MultipartBody multipartBody = requestBuilder.addFormDataPart("file", file.getName(), fileBody).build();
        Call<PatientInfoEntity> changePatientInfoTouxiang = apiService.changePatientInfoTouxiang("200001", Util.getSign(timestamp),
                timestamp, Util.getUserId(myInfoSettingActivity), multipartBody);
        changePatientInfoTouxiang.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                // Unlike getFamilyhistoryList, a non-2xx reply here reports updateError.
                // BitmapUtils.deleteCacheFile runs only on the code "0" path, after updateOK, and
                // is not called on any error path.
                if (response.isSuccessful()) {
                    if ("0".equals(response.body().code)) {
                        myInfoSettingActivity.updateOK(response.body());
                        //删除缓存图片
                        BitmapUtils.deleteCacheFile();
                    } else {
                        myInfoSettingActivity.updateError();
                    }
                } else {
                    myInfoSettingActivity.updateError();
                }

            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                Log.e("CCCC1", String.valueOf(t.getMessage()));
                myInfoSettingActivity.updateError();
            }
        });
    }

    /**
     * Takes the user id through the fragment's getActivity() and passes a 2xx body to setdata with
     * no code check. Non-2xx replies and failures leave the fragment untouched.
     */
    @Override
    public void getDayNightNiao(MyInfoFragmentLisenner lisenner, final MyinfoFragment myInfoFragment) {
        String timestamp = Util.getTimestamp();
        Call<HuanZheNiaoLiang> huanZheNiaoLiang = apiService.getHuanZheNiaoLiang("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myInfoFragment.getActivity()));
        huanZheNiaoLiang.enqueue(new Callback<HuanZheNiaoLiang>() {
            @Override
            public void onResponse(Call<HuanZheNiaoLiang> call, Response<HuanZheNiaoLiang> response) {
                if (response.isSuccessful()) {
                    myInfoFragment.setdata(response.body());
                }
            }

            @Override
            public void onFailure(Call<HuanZheNiaoLiang> call, Throwable t) {

            }
        });
    }

    /**
     * Requests one page of messages, with pageNo and pageSize passed as strings from the bundle. A
     * non-2xx reply calls nothing. A 2xx body with code "0" goes to setdata, while other codes and
     * failures go to updateError.
     */
    @Override
    public void getMessage(MyInfoFragmentLisenner lisenner, final PatientMessageActivity myInfoFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Call<PatinfoMessageEntity> patientInfoMessage = apiService.getPatientInfoMessage("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myInfoFragment),bundle.getString("pageNo"),bundle.getString("pageSize"));
        patientInfoMessage.enqueue(new Callback<PatinfoMessageEntity>() {
            @Override
            public void onResponse(Call<PatinfoMessageEntity> call, Response<PatinfoMessageEntity> response) {
                if (response.isSuccessful()) {
                    if ("0".equals(response.body().code)) {
                        myInfoFragment.setdata(response.body());
                    } else {
                        myInfoFragment.updateError();
                    }

                }

            }

            @Override
            public void onFailure(Call<PatinfoMessageEntity> call, Throwable t) {
                myInfoFragment.updateError();
            }
        });
    }

    /**
     * Sends the same request as getData but takes the user id from the context returned by
     * MyApp.getAppMoudles().provideContext(), so it does not read the fragment's activity. A 2xx
     * body goes to setPoto; anything else is dropped.
     */
    @Override
    public void getInfoData(MyInfoFragmentLisennerImp myInfoFragmentLisenner, final MyinfoFragment myinfoFragment) {
        String timestamp = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatientInfoEntity> patientInfo = apiService.getPatientInfo("200001", Util.getSign(timestamp), timestamp, Util.getUserId(activity));
        patientInfo.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                if (response.isSuccessful()) {
                    myinfoFragment.setPoto(response.body());
                }

            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {

            }
        });
    }
    /**
     * Asks for the relationship list with the fixed argument "contact" and no user id;
     * Util.getUserId is called only for the log line. Code "0" goes to setfamily, while anything
     * else, including a missing body, goes to updateError.
     */
    @Override
    public void getFamlilys(MyInfoFragmentLisenner lisenner, final PatientInfoActivity myInfoFragment) {
        String timestamp = Util.getTimestamp();
        Call<HuanZheGuanXIEntity> data = apiService.getHuanZheGuanXi("200001", Util.getSign(timestamp),timestamp, "contact");
        Log.e("BBBB1", "200001---***---" + timestamp + "----" + Util.getUserId(myInfoFragment));
        data.enqueue(new Callback<HuanZheGuanXIEntity>() {
            @Override
            public void onResponse(Call<HuanZheGuanXIEntity> call, Response<HuanZheGuanXIEntity> response) {
                Log.e("AAAA1", (response.body() != null ? response.body().code : response.code()) + "");
                if (response.body() != null && "0".equals(response.body().code)) {
                    myInfoFragment.setfamily(response.body());
                } else {
                    myInfoFragment.updateError();
                }
            }

            @Override
            public void onFailure(Call<HuanZheGuanXIEntity> call, Throwable t) {
                Log.e("CCCC1", String.valueOf(t.getMessage()));
                myInfoFragment.updateError();
            }
        });
    }
    /**
     * Loads one discussion by the bundle's discussId, taking the user id from the application
     * context; a network failure is dropped.
     */
    @Override
    public void patriarchExchangeWatch(MyInfoFragmentLisenner lisenner, final PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatriarchExchangeWatchEntity> patriarchExchangeWatch = apiService.patriarchExchangeWatch("200001", Util.getSign(timestamp),timestamp, Util.getUserId(activity),bundle.getString("discussId"));
        patriarchExchangeWatch.enqueue(new Callback<PatriarchExchangeWatchEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeWatchEntity> call, Response<PatriarchExchangeWatchEntity> response) {
                // A reply without a body or data leaves the screen unchanged.
                if (response.body() != null && response.body().jsondata != null) {
                    patriarchExchangeFragment.setContentData(response.body());
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangeWatchEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Posts replyContent to the discussion named by discussId. On code "0" it calls
     * getReplayComment before clearEdittext. Any other result, or a network failure (only logged),
     * changes nothing on screen.
     */
    @Override
    public void patriarchExchangeReply(MyInfoFragmentLisenner lisenner, final PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatriarchExchangeReplyEntity> patriarchExchangeWatch = apiService.patriarchExchangeReply("200001", Util.getSign(timestamp),timestamp, Util.getUserId(activity),bundle.getString("discussId"),bundle.getString("replyContent"));
        patriarchExchangeWatch.enqueue(new Callback<PatriarchExchangeReplyEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeReplyEntity> call, Response<PatriarchExchangeReplyEntity> response) {

                if (response.body() != null && "0".equals(response.body().code)) {
                    patriarchExchangeFragment.getReplayComment();
                    patriarchExchangeFragment.clearEdittext();
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangeReplyEntity> call, Throwable t) {
                Log.e("CCCC5", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Requests one page of replies for discussId, with pageNo and pageSize from the bundle, and
     * passes a body with data to setListView2; a network failure is dropped.
     */
    @Override
    public void patriarchExchangeReplyList(MyInfoFragmentLisenner lisenner, final PatientMessageExchangeActivity patriarchExchangeFragment, Bundle bundle) {
        String timestamp = Util.getTimestamp();
        Context activity = MyApp.getAppMoudles().provideContext();
        Call<PatriarchExchangeReplyListEntity> patriarchExchangeWatch = apiService.patriarchExchangeReplyList("200001", Util.getSign(timestamp),timestamp, Util.getUserId(activity),bundle.getString("discussId"),bundle.getString("pageNo"),bundle.getString("pageSize"));
        patriarchExchangeWatch.enqueue(new Callback<PatriarchExchangeReplyListEntity>() {
            @Override
            public void onResponse(Call<PatriarchExchangeReplyListEntity> call, Response<PatriarchExchangeReplyListEntity> response) {
                // A reply without a body or data leaves the reply list unchanged.
                if (response.body() != null && response.body().jsondata != null) {
                    patriarchExchangeFragment.setListView2(response.body());
                }
            }

            @Override
            public void onFailure(Call<PatriarchExchangeReplyListEntity> call, Throwable t) {

            }
        });
    }
}
