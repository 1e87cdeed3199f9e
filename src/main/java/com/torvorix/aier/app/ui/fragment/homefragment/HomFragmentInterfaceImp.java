/*
 * Home screen network layer. Each method builds a request from a fresh timestamp and a signature
 * computed from it, sends it asynchronously through the Retrofit ApiService, and hands the parsed
 * body to a setter on the HomeFragment passed in. setLunBoTu and setHuanZheNiaoLiang check for
 * null input and unbound views, since replies can arrive after the screen is gone.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.pojoentity.HomeFragmentEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheNiaoLiang;
import com.torvorix.aier.app.ui.pojoentity.ServerApkInfo;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * home页上面轮播图,数据交互层
 */

public class HomFragmentInterfaceImp implements HomeFragmentInterface {

    private ApiService apiService;

    @Inject
    public HomFragmentInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getData(final HomeFragmentListenner listenner, final HomeFragment homeFragment) {
        // The signature is computed from this exact timestamp, which is also sent alongside it in
        // the same request.
        String time = Util.getTimestamp();
        Call<HomeFragmentEntity> call = apiService.getShouYeLunBo("200001",
                Util.getSign(time),time, "index_topbanner");
        // enqueue returns at once. setLunBoTu gets the body even for a non-2xx response, where
        // Retrofit's body() is null, so every reply reaches the fragment.
        call.enqueue(new Callback<HomeFragmentEntity>() {
            @Override
            public void onResponse(Call<HomeFragmentEntity> call, Response<HomeFragmentEntity> response) {
                homeFragment.setLunBoTu(response.body());
            }

            @Override
            public void onFailure(Call<HomeFragmentEntity> call, Throwable t) {
                // A transport failure is passed on as null, so the fragment still reaches its
                // dialog-dismissing code.
                homeFragment.setLunBoTu(null);
            }
        });
    }

    @Override
    public void getHuanZheNiaoLiang(String userId, final HomeFragment homeFragment) {
        String time = Util.getTimestamp();
        Call<HuanZheNiaoLiang> call = apiService.getHuanZheNiaoLiang("200001",
                Util.getSign(time),time,userId);
        call.enqueue(new Callback<HuanZheNiaoLiang>() {
            @Override
            public void onResponse(Call<HuanZheNiaoLiang> call, Response<HuanZheNiaoLiang> response) {
                // Unlike getData, a non-successful HTTP response makes no callback at all. Only
                // transport failures hand null to the fragment.
                if ( response.isSuccessful()){
                    homeFragment.setHuanZheNiaoLiang(response.body());
                }
            }

            @Override
            public void onFailure(Call<HuanZheNiaoLiang> call, Throwable t) {
                homeFragment.setHuanZheNiaoLiang(null);
            }
        });
    }

    @Override
    public void getBanBenHaoInfo(int versionCode, final  HomeFragment homeFragment, int type) {
        String time = Util.getTimestamp();
        Call<ServerApkInfo> call = apiService.getApkCode("200001",Util.getSign(time),
                time,versionCode,type);
        call.enqueue(new Callback<ServerApkInfo>() {
            @Override
            public void onResponse(Call<ServerApkInfo> call, Response<ServerApkInfo> response) {
               if ( response.isSuccessful()){
                   homeFragment.setBanBenInfo(response.body());
               }
            }

            // Failures are dropped, so when the version check cannot complete, no update prompt
            // appears and nothing else happens.
            @Override
            public void onFailure(Call<ServerApkInfo> call, Throwable t) {

            }
        });
    }
}
