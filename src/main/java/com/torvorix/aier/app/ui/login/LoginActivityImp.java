/*
 * Presenter for the login screens. Each method reads a timestamp, builds a signed Retrofit call
 * through ApiService, enqueues it, and hands the result to the screen it was given. Replies reach
 * LoginActivity, RegestFragment, RetrievePasswordFragment or FindPasswordFragment through their
 * callback methods. Every method except getYanzhengMa passes null to that callback when the call
 * fails. It is Parcelable so screens can carry it in bundles. The parcel holds no state, and a
 * rebuilt instance takes its ApiService from MyApp.baseComponent.
 */
package com.torvorix.aier.app.ui.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.pojoentity.LoginInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.PhoEntity;
import com.torvorix.aier.app.ui.pojoentity.RegistEntty;
import com.torvorix.aier.app.ui.pojoentity.WangJiMiMaEntity;
import com.torvorix.aier.app.ui.pojoentity.XinMiMaEntity;
import com.torvorix.aier.app.ui.pojoentity.YanZhengMaEntity;
import com.torvorix.aier.app.util.Util;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivityImp implements Parcelable {
    /**
     * The only field. Every request goes through it.
     */
    ApiService apiService;

    @Inject
    public LoginActivityImp(ApiService apiService) {
        this.apiService=apiService;
    }

    public void getData(String phone, String password, LoginDataLisennerimp lisennerimp, final LoginActivity activity) {
        // Read once, so the signed value and the timestamp sent with the request are the same.
        String currentTimestamp = Util.getTimestamp();
        Call<LoginInfoEntity> call = apiService.login("200001", Util.getSign(currentTimestamp), currentTimestamp, phone, password);
        // With Retrofit on Android, enqueue delivers callbacks on the main thread, so the
        // activity's callback may touch views.
        call.enqueue(new Callback<LoginInfoEntity>() {
            @Override
            public void onResponse(Call<LoginInfoEntity> call, Response<LoginInfoEntity> response) {
                // response.body() is null for a non-2xx reply, so an HTTP error reaches setLogInfo
                // the same way as a network failure.
                activity.setLogInfo(response.body());
            }

            @Override
            public void onFailure(Call<LoginInfoEntity> call, Throwable t) {
                activity.setLogInfo(null);
            }
        });

    }

    public void tiJiaoZhuCeXinxi(String imageUrl, String phone, String password, String duanXinMa, final RegestFragment fragment) {
        String currentTimestamp = Util.getTimestamp();
        // Sends the uploaded image url together with the phone, password and SMS code.
        // zhuCeChengGong gets the body, or null on failure.
        Call<RegistEntty> call = apiService.tiJiaoZhuCeXinXI("200001", Util.getSign(currentTimestamp), currentTimestamp,imageUrl,phone,password,duanXinMa);
        call.enqueue(new Callback<RegistEntty>() {
            @Override
            public void onResponse(Call<RegistEntty> call, Response<RegistEntty> response) {
                fragment.zhuCeChengGong(response.body());
            }

            @Override
            public void onFailure(Call<RegistEntty> call, Throwable t) {
                fragment.zhuCeChengGong(null);
            }
        });

    }

    //上传图片
    public void shangChuanTouXiang(String phoUrl, LoginDataLisennerimp lisennerimp, final RegestFragment fragment) {
        String currentTimestamp = Util.getTimestamp();
        //上传图片
        File file = new File(phoUrl);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<PhoEntity> call = apiService.uploadImage("200001", Util.getSign(currentTimestamp), currentTimestamp,body);
        call.enqueue(new Callback<PhoEntity>() {
            @Override
            public void onResponse(Call<PhoEntity> call, Response<PhoEntity> response) {
                //设置图片地址
                fragment.setImageUrl(response.body());

            }

            // On failure setImageUrl is called with null.
            @Override
            public void onFailure(Call<PhoEntity> call, Throwable t) {
                fragment.setImageUrl(null);
            }
        });

    }

    //请求验证码
    public void getYanzhengMa(String phone, LoginDataLisennerimp lisennerimp, final RegestFragment fragment) {

        String currentTimestamp = Util.getTimestamp();
        // Unlike the other requests, this one reports straight to the user through the fragment's
        // base activity instead of a fragment callback.
        Call<YanZhengMaEntity> call = apiService.yanZhengMa("200001", Util.getSign(currentTimestamp), currentTimestamp,phone);
        call.enqueue(new Callback<YanZhengMaEntity>() {
            @Override
            public void onResponse(Call<YanZhengMaEntity> call, Response<YanZhengMaEntity> response) {
                // Only successful replies show the server message; other replies show nothing and
                // failures show the network toast.
                if(response.isSuccessful()){
                    fragment.getBaseActivity(). showToastMessage(response.body().message);
                }
            }

            @Override
            public void onFailure(Call<YanZhengMaEntity> call, Throwable t) {
                fragment.getBaseActivity(). showToastMessage("请检查网络");
            }
        });
    }

    /**
     * Reads back only the interface token; an instance built this way takes the app's ApiService.
     */
    protected LoginActivityImp(Parcel in) {
        // Must match the token written by writeToParcel, or enforceInterface throws a
        // SecurityException.
        in.enforceInterface("ApiService");
        // MyApp.baseComponent must be set before any instance is unparceled.
        apiService = MyApp.baseComponent.apiService();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only an interface token is written; apiService is not part of the parcel. The Parcel
        // constructor takes the app's one.
        dest.writeInterfaceToken("ApiService");
    }

    /**
     * The Parcelable contract needs this, so that bundle.getParcelable can rebuild instances
     * through the Parcel constructor.
     */
    public static final Creator<LoginActivityImp> CREATOR = new Creator<LoginActivityImp>() {
        @Override
        public LoginActivityImp createFromParcel(Parcel in) {
            return new LoginActivityImp(in);
        }

        @Override
        public LoginActivityImp[] newArray(int size) {
            return new LoginActivityImp[size];
        }
    };

    //忘记密码  获取验证码
    public void getWangJiMiMaYanZhengMa(String retrievePhone, final RetrievePasswordFragment retrievePasswordFragment) {
        String currentTimestamp = Util.getTimestamp();
        // Asks for a reset code for retrievePhone. setYanZhengMa gets the body, which is null for
        // a failure or an HTTP error.
        Call<WangJiMiMaEntity> call = apiService.getWjYanZhengMa("200001", Util.getSign(currentTimestamp), currentTimestamp,retrievePhone);
        call.enqueue(new Callback<WangJiMiMaEntity>() {
            @Override
            public void onResponse(Call<WangJiMiMaEntity> call, Response<WangJiMiMaEntity> response) {
                retrievePasswordFragment.setYanZhengMa(response.body());

            }

            @Override
            public void onFailure(Call<WangJiMiMaEntity> call, Throwable t) {
                retrievePasswordFragment.setYanZhengMa(null);
            }
        });


    }

    //提交新密码
    public void gengGaiMiMa(String phone, String xinMiMa, String verification, final FindPasswordFragment fragment) {
        final String currentTimestamp = Util.getTimestamp();
        // Sends the phone, the new password and the verification code.
        // FindPasswordFragment.setXinMiMa gets the body, or null on failure.
        Call<XinMiMaEntity> call = apiService.tiJiaoXinMiMa("200001", Util.getSign(currentTimestamp), currentTimestamp,phone,xinMiMa,verification);
        call.enqueue(new Callback<XinMiMaEntity>() {
            @Override
            public void onResponse(Call<XinMiMaEntity> call, Response<XinMiMaEntity> response) {
                fragment.setXinMiMa(response.body());
            }

            @Override
            public void onFailure(Call<XinMiMaEntity> call, Throwable t) {
                fragment.setXinMiMa(null);
            }
        });
    }

    //请求患者信息
    public void getHuanZheXinXi(String userId, final LoginActivity loginActivity) {
        String currentTimestamp = Util.getTimestamp();
        // userId comes from Util.getUserId after the login reply has stored the memberId.
        Call<PatientInfoEntity> call = apiService.getPatientInfo("200001", Util.getSign(currentTimestamp), currentTimestamp,userId);
        call.enqueue(new Callback<PatientInfoEntity>() {
            @Override
            public void onResponse(Call<PatientInfoEntity> call, Response<PatientInfoEntity> response) {
                // A non-successful reply or a failure passes null to setHuanZheXinXi.
                if(response.isSuccessful()){
                    //设置登陆信息
                    loginActivity.setHuanZheXinXi(response.body());
                } else {
                    loginActivity.setHuanZheXinXi(null);
                }

            }

            @Override
            public void onFailure(Call<PatientInfoEntity> call, Throwable t) {
                loginActivity.setHuanZheXinXi(null);
            }
        });



    }
}
