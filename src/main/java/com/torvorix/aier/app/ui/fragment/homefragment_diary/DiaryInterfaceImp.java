/*
 * Fetches diary and record data for one user from the ApiService and hands each result to the
 * fragment that asked for it. Each public fetch method takes a fresh timestamp, signs it with
 * Util.getSign and enqueues an asynchronous Retrofit call whose first argument is the literal
 * "200001". Its callback then passes the response body, or null on a transport failure, into a
 * setter on the given fragment. The methods share only the apiService field, so they can be called
 * in any order and side by side, and their results arrive in whatever order the replies come back.
 * statisSummary is the exception: it reports success through a DataCallBack and shows toasts for
 * every other outcome. The class is Parcelable so it can travel in a Bundle, and unparcelling
 * rebuilds it around the app-wide ApiService.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuHuiZongFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuPaiBianFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuPaiNiaoFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuQiChuangShiJianFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuYeTiSheQuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.GeRenDangDeAnFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.ShouZhenWenJuanJieGuoFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianCanHouYinShuiFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianJiLuHuiZongFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianJiLuPaiNiaoFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianJiaoXingFenXiJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianNiaoChuangFenXiJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianShuiJiaoJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianWanCanShiJianFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoJiLuHuiZongFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoJiLuShuiQianXianShuiFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoQiTaZhiLiaoJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoQuAnJiaYaSuJiLuFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DataCallBack;
import com.torvorix.aier.app.ui.pojoentity.BaiTianDangYuePaiNiaoEntity1;
import com.torvorix.aier.app.ui.pojoentity.BaiTianJiLuHuiZong;
import com.torvorix.aier.app.ui.pojoentity.BaiTianPaiBianEntity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianTongJiGaiKuang;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiSheRu;
import com.torvorix.aier.app.ui.pojoentity.DiBuShuJuEntity;
import com.torvorix.aier.app.ui.pojoentity.GeRenEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaZuBingEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaoXingCiShuEntity;
import com.torvorix.aier.app.ui.pojoentity.QiChuangShiJian;
import com.torvorix.aier.app.ui.pojoentity.QiTaZhiLiaoHuiZong;
import com.torvorix.aier.app.ui.pojoentity.QuAnJiaYaSu;
import com.torvorix.aier.app.ui.pojoentity.ShuiQianXianShui;
import com.torvorix.aier.app.ui.pojoentity.Summary;
import com.torvorix.aier.app.ui.pojoentity.WancanShiJian;
import com.torvorix.aier.app.ui.pojoentity.WenJuanJieGuo;
import com.torvorix.aier.app.ui.pojoentity.YeJianCanHouYinShui;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiLuHuiZong;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXing;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangPinLv;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianPangGuang;
import com.torvorix.aier.app.ui.pojoentity.YeJianShuiJiaoShiJian;
import com.torvorix.aier.app.ui.pojoentity.YongYaoJiLuHuiZong;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, because each method builds its own Call, so one instance can serve
 * every diary fragment at once. Each anonymous Callback holds a reference to the fragment passed
 * in until that call completes, which keeps the fragment reachable for that long even if it has
 * left the screen.
 */
public class DiaryInterfaceImp implements Parcelable {

    /**
     * Set by the injected constructor. The Parcel constructor takes the app's one.
     */
    private ApiService apiService;


    /**
     * Used by the dependency injector.
     */
    @Inject
    public DiaryInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Reads nothing from the parcel. This must stay in step with writeToParcel, which writes
     * nothing. Any field added to one has to be added to the other in the same order. The
     * ApiService is the app's.
     */
    protected DiaryInterfaceImp(Parcel in) {
        // MyApp.baseComponent must already be set when an instance is unparcelled; if it is still
        // null this line throws before the object exists.
        apiService = MyApp.baseComponent.apiService();
    }

    /**
     * Passes i straight through as the last query argument. By contrast,
     * getBaiTianJiLufenXihuiZong and getYeJianHuiZongData fix theirs at 0 and 1. The method
     * returns as soon as the call is queued, and the fragment hears back later.
     */
    public void getBaiTianPaiNiaoJiLu(String userId, String nianYue, int i, BaiTianJiLuPaiNiaoFragment baiTianJiLuPaiNiaoFragment) {
        // One timestamp string feeds both the signature and the request, so the sign is computed
        // over exactly the time value that is sent. Reading the clock twice could let the two
        // differ by a tick.
        String timen = Util.getTimestamp();
        Call<BaiTianDangYuePaiNiaoEntity1> call = apiService.getBaiTianPaiNiaoJiLu("200001", Util.getSign(timen), timen, userId, nianYue, i);
        call.enqueue(new Callback<BaiTianDangYuePaiNiaoEntity1>() {
            @Override
            public void onResponse(Call<BaiTianDangYuePaiNiaoEntity1> call, Response<BaiTianDangYuePaiNiaoEntity1> response) {
                // Retrofit runs this callback on Android's main thread, so the setter may update
                // views. For a non-2xx reply, body() returns null, so the setter must also accept
                // null from this path, not only from onFailure.
                baiTianJiLuPaiNiaoFragment.setBaiTianPaiNiao(response.body());
            }

            @Override
            public void onFailure(Call<BaiTianDangYuePaiNiaoEntity1> call, Throwable t) {
                // Network errors and body-conversion errors both land here, so the fragment gets
                // the same null it would get for an error reply and cannot tell the cases apart.
                baiTianJiLuPaiNiaoFragment.setBaiTianPaiNiao(null);
            }
        });
    }

    //个人档案
    public void getGeRendanAnJiBenXinxi(String userId, GeRenDangDeAnFragment fragment) {
        String timen = Util.getTimestamp();
        Call<GeRenEntity> call = apiService.getGeRendangAnXingMing("200001", Util.getSign(timen), timen, userId);
        call.enqueue(new Callback<GeRenEntity>() {
            @Override
            public void onResponse(Call<GeRenEntity> call, Response<GeRenEntity> response) {
                // The tag is sent on both success and failure, so the fragment learns which of its
                // three requests finished even when the data is null.
                fragment.setFanHuiXinXi(response.body(), 1);
            }

            @Override
            public void onFailure(Call<GeRenEntity> call, Throwable t) {
                fragment.setFanHuiXinXi(null, 1);
            }
        });
    }

    /**
     * Same pattern as getGeRendanAnJiBenXinxi with tag 2. The three calls are independent, so the
     * fragment may see tag 2 or 3 before tag 1 and must not assume an order.
     */
    public void getJiaZubing(String userId, GeRenDangDeAnFragment fragment) {
        String timen = Util.getTimestamp();
        Call<JiaZuBingEntity> call = apiService.getJiaZuBingShi("200001", Util.getSign(timen), timen, userId);
        call.enqueue(new Callback<JiaZuBingEntity>() {
            @Override
            public void onResponse(Call<JiaZuBingEntity> call, Response<JiaZuBingEntity> response) {
                fragment.setFanHuiXinXi(response.body(), 2);
            }

            @Override
            public void onFailure(Call<JiaZuBingEntity> call, Throwable t) {
                fragment.setFanHuiXinXi(null, 2);
            }
        });
    }

    public void getPangGuangInfo(String userId, GeRenDangDeAnFragment fragment) {

        String timen = Util.getTimestamp();
        // Tag 3 completes the set for GeRenDangDeAnFragment. Only the tag differs from the other
        // two, so reusing the same int here would make two replies indistinguishable.
        Call<DiBuShuJuEntity> call = apiService.getPangguangInfo("200001", Util.getSign(timen), timen, userId);
        call.enqueue(new Callback<DiBuShuJuEntity>() {
            @Override
            public void onResponse(Call<DiBuShuJuEntity> call, Response<DiBuShuJuEntity> response) {
                fragment.setFanHuiXinXi(response.body(), 3);
            }

            @Override
            public void onFailure(Call<DiBuShuJuEntity> call, Throwable t) {
                fragment.setFanHuiXinXi(null, 3);
            }
        });
    }

    // 白天记录汇总
    public void getBaiTianJiLufenXihuiZong(String userId, String nowYearMonth, BaiTianJiLuHuiZongFragment fragment) {
        String timen = Util.getTimestamp();
        Call<BaiTianJiLuHuiZong> call = apiService.getBaiTianJiLuHuiZong("200001", Util.getSign(timen), timen, userId, nowYearMonth, 0);
        call.enqueue(new Callback<BaiTianJiLuHuiZong>() {
            @Override
            public void onResponse(Call<BaiTianJiLuHuiZong> call, Response<BaiTianJiLuHuiZong> response) {
                // A null body is forwarded as is, and the fragment decides what to show for a
                // missing summary.
                fragment.setHuiZongData(response.body());
            }

            @Override
            public void onFailure(Call<BaiTianJiLuHuiZong> call, Throwable t) {
                fragment.setHuiZongData(null);
            }
        });
    }

    //夜间记录汇总
    public void getYeJianHuiZongData(String userId, String nowYearMonth, YeJianJiLuHuiZongFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianJiLuHuiZong> call = apiService.getYeJianHuiZong("200001", Util.getSign(timen), timen, userId, nowYearMonth, 1);
        call.enqueue(new Callback<YeJianJiLuHuiZong>() {
            @Override
            public void onResponse(Call<YeJianJiLuHuiZong> call, Response<YeJianJiLuHuiZong> response) {
                fragment.setYeJianHuiZong(response.body());
            }

            @Override
            public void onFailure(Call<YeJianJiLuHuiZong> call, Throwable t) {
                fragment.setYeJianHuiZong(null);
            }
        });
    }

    /**
     * Reports to the same BaiTianJiLuPaiNiaoFragment as getBaiTianPaiNiaoJiLu, but through
     * setDiBuShu. The fragment therefore receives two separate results from two independent
     * requests, and they may finish in either order.
     */
    public void getZuiDaPaiNiaoChenNiaoPangGuang(String userId, String nianYue, int i, BaiTianJiLuPaiNiaoFragment fragment) {
        String timen = Util.getTimestamp();
        Call<BaiTianTongJiGaiKuang> call = apiService.getBaiTianJiLuPaiNiaoDiBu("200001", Util.getSign(timen), timen, userId, nianYue, 0);
        call.enqueue(new Callback<BaiTianTongJiGaiKuang>() {
            @Override
            public void onResponse(Call<BaiTianTongJiGaiKuang> call, Response<BaiTianTongJiGaiKuang> response) {
                fragment.setDiBuShu(response.body());
            }

            @Override
            public void onFailure(Call<BaiTianTongJiGaiKuang> call, Throwable t) {
                fragment.setDiBuShu(null);
            }
        });
    }

    /**
     * Passes i through unchanged, like getBaiTianPaiNiaoJiLu, and delivers a BaiTianYeTiSheRu or
     * null to setYeTiSheRuData.
     */
    public void getPaiTianJiLuYeTiSheRu(String userId, String nowYearMonth, int i, BaiTianJiLuYeTiSheQuFragment fragment) {
        String timen = Util.getTimestamp();
        Call<BaiTianYeTiSheRu> call = apiService.getPaiTianYeTiSheRu("200001", Util.getSign(timen), timen, userId, nowYearMonth, i);
        call.enqueue(new Callback<BaiTianYeTiSheRu>() {
            @Override
            public void onResponse(Call<BaiTianYeTiSheRu> call, Response<BaiTianYeTiSheRu> response) {
                fragment.setYeTiSheRuData(response.body());
            }

            @Override
            public void onFailure(Call<BaiTianYeTiSheRu> call, Throwable t) {
                fragment.setYeTiSheRuData(null);
            }
        });
    }

    /**
     * Sends only the user id and month, with no trailing int, and delivers a BaiTianPaiBianEntity
     * or null to setPaiBiandata.
     */
    public void getBaiTianJiluPaiBaiBian(String userId, String nowMonth, BaiTianJiLuPaiBianFragment fragment) {
        String timen = Util.getTimestamp();
        Call<BaiTianPaiBianEntity> call = apiService.getBaiTiandangYuepaibian("200001", Util.getSign(timen), timen, userId, nowMonth);
        call.enqueue(new Callback<BaiTianPaiBianEntity>() {
            @Override
            public void onResponse(Call<BaiTianPaiBianEntity> call, Response<BaiTianPaiBianEntity> response) {
                fragment.setPaiBiandata(response.body());
            }

            @Override
            public void onFailure(Call<BaiTianPaiBianEntity> call, Throwable t) {
                fragment.setPaiBiandata(null);
            }
        });
    }

    /**
     * Sends the user id and month only. The result or null goes to setQiChuangShiJian on the
     * caller's BaiTianJiLuQiChuangShiJianFragment.
     */
    public void getBaiTianJiLuQiChuangShiJian(String userId, String nowYearMonth, BaiTianJiLuQiChuangShiJianFragment fragment) {
        String timen = Util.getTimestamp();
        Call<QiChuangShiJian> call = apiService.getBaiTianJiLuQiChuangShijian("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<QiChuangShiJian>() {
            @Override
            public void onResponse(Call<QiChuangShiJian> call, Response<QiChuangShiJian> response) {
                fragment.setQiChuangShiJian(response.body());
            }

            @Override
            public void onFailure(Call<QiChuangShiJian> call, Throwable t) {
                fragment.setQiChuangShiJian(null);
            }
        });
    }

    /**
     * Sends the user id and month only, and delivers a YeJianCanHouYinShui or null to
     * setcanHouYinShui.
     */
    public void getYeJianJiLuCanHouYinShui(String userId, String nowYearMonth, YeJianCanHouYinShuiFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianCanHouYinShui> call = apiService.getYeJianCanHouYinShui("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<YeJianCanHouYinShui>() {
            @Override
            public void onResponse(Call<YeJianCanHouYinShui> call, Response<YeJianCanHouYinShui> response) {
                fragment.setcanHouYinShui(response.body());
            }

            @Override
            public void onFailure(Call<YeJianCanHouYinShui> call, Throwable t) {
                fragment.setcanHouYinShui(null);
            }
        });
    }

    /**
     * One of two fetches that report to a YeJianJiLuPaiNiaoFragment, the other being
     * getPangGuangNiaoliang. Both send 1 as the last argument and use different setters, so each
     * result has its own entry point on the fragment.
     */
    public void getyeJianPaiNiaoJiLu(String userId, String nowYearMonth, YeJianJiLuPaiNiaoFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianPaiNiaoJiLu> call = apiService.getYeJianJiLuPaiNiao("200001", Util.getSign(timen), timen, userId, nowYearMonth, 1);
        call.enqueue(new Callback<YeJianPaiNiaoJiLu>() {
            @Override
            public void onResponse(Call<YeJianPaiNiaoJiLu> call, Response<YeJianPaiNiaoJiLu> response) {
                fragment.setYeJianPaiNiaoJiLuData(response.body());
            }

            @Override
            public void onFailure(Call<YeJianPaiNiaoJiLu> call, Throwable t) {
                fragment.setYeJianPaiNiaoJiLuData(null);
            }
        });
    }

    /**
     * Companion to getyeJianPaiNiaoJiLu, aimed at the same fragment. The two replies are
     * unordered, so the fragment must handle setPangGuang arriving before or after
     * setYeJianPaiNiaoJiLuData.
     */
    public void getPangGuangNiaoliang(String userId, String nowYearMonth, YeJianJiLuPaiNiaoFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianPangGuang> call = apiService.getYeJianPaiNiaoPangGuang("200001", Util.getSign(timen), timen, userId, nowYearMonth, 1);
        call.enqueue(new Callback<YeJianPangGuang>() {
            @Override
            public void onResponse(Call<YeJianPangGuang> call, Response<YeJianPangGuang> response) {
                fragment.setPangGuang(response.body());
            }

            @Override
            public void onFailure(Call<YeJianPangGuang> call, Throwable t) {
                fragment.setPangGuang(null);
            }
        });
    }

    /**
     * Sends the user id and month only, and delivers a WancanShiJian or null to setWanCanShiJian.
     */
    public void getWanCanShiJian(String userId, String nowYearMonth, YeJianWanCanShiJianFragment fragment) {
        String timen = Util.getTimestamp();
        Call<WancanShiJian> call = apiService.getWanCanShiJian("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<WancanShiJian>() {
            @Override
            public void onResponse(Call<WancanShiJian> call, Response<WancanShiJian> response) {
                fragment.setWanCanShiJian(response.body());
            }

            @Override
            public void onFailure(Call<WancanShiJian> call, Throwable t) {
                fragment.setWanCanShiJian(null);
            }
        });
    }


    /**
     * Although its name resembles getWanCanShiJian, it calls getYeJianJiLuShuiJiaoShiJian and
     * delivers a YeJianShuiJiaoShiJian to a YeJianShuiJiaoJiLuFragment.
     */
    public void getYeJianJiLuWanCanShiJian(String userId, String nowYearMonth, YeJianShuiJiaoJiLuFragment fragmen) {
        String timen = Util.getTimestamp();
        Call<YeJianShuiJiaoShiJian> call = apiService.getYeJianJiLuShuiJiaoShiJian("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<YeJianShuiJiaoShiJian>() {
            @Override
            public void onResponse(Call<YeJianShuiJiaoShiJian> call, Response<YeJianShuiJiaoShiJian> response) {
                fragmen.setYeJianShuiJiaoShiJian(response.body());
            }

            @Override
            public void onFailure(Call<YeJianShuiJiaoShiJian> call, Throwable t) {
                fragmen.setYeJianShuiJiaoShiJian(null);
            }
        });
    }

    /**
     * Required by Parcelable. Every instance it builds comes from the Parcel constructor.
     */
    public static final Creator<DiaryInterfaceImp> CREATOR = new Creator<DiaryInterfaceImp>() {
        @Override
        public DiaryInterfaceImp createFromParcel(Parcel in) {
            return new DiaryInterfaceImp(in);
        }

        @Override
        public DiaryInterfaceImp[] newArray(int size) {
            // Returns an array whose slots are all null; the Parcel machinery fills them through
            // createFromParcel.
            return new DiaryInterfaceImp[size];
        }
    };

    /**
     * Forwards s unchanged as the query value. This and getJiaoXingCishu both report to one
     * YeJianJiaoXingFenXiJiLuFragment through different setters, so it gets two independent
     * results.
     */
    public void getYeJianJiluJiaoxing(String userId, String s, YeJianJiaoXingFenXiJiLuFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianJiaoXing> call = apiService.getYeJianJiaoXingFenXi("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<YeJianJiaoXing>() {
            @Override
            public void onResponse(Call<YeJianJiaoXing> call, Response<YeJianJiaoXing> response) {
                fragment.setJiaoXingJiludata(response.body());
            }

            @Override
            public void onFailure(Call<YeJianJiaoXing> call, Throwable t) {
                fragment.setJiaoXingJiludata(null);
            }
        });
    }

    /**
     * Second fetch for YeJianJiaoXingFenXiJiLuFragment. It takes the same user id and s as
     * getYeJianJiluJiaoxing, and a caller wanting both results makes both calls.
     */
    public void getJiaoXingCishu(String userId, String s, YeJianJiaoXingFenXiJiLuFragment fragment) {

        String timen = Util.getTimestamp();
        Call<JiaoXingCiShuEntity> call = apiService.getJiaoXingCiShu("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<JiaoXingCiShuEntity>() {
            @Override
            public void onResponse(Call<JiaoXingCiShuEntity> call, Response<JiaoXingCiShuEntity> response) {

                fragment.setJiaoXingCiShu(response.body());
            }

            @Override
            public void onFailure(Call<JiaoXingCiShuEntity> call, Throwable t) {
                fragment.setJiaoXingCiShu(null);
            }
        });
    }


    /**
     * Accepts any BaseFragment, so setNiaoChuanData must be callable on BaseFragment itself. Each
     * subclass decides what the call does.
     */
    public void getYeJianNiaoChuangdata(String userId, String s, BaseFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianNiaoChuangJiLu> call = apiService.getYeJianNiaoChuangJiLu("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<YeJianNiaoChuangJiLu>() {
            @Override
            public void onResponse(Call<YeJianNiaoChuangJiLu> call, Response<YeJianNiaoChuangJiLu> response) {
                fragment.setNiaoChuanData(response.body());
            }

            @Override
            public void onFailure(Call<YeJianNiaoChuangJiLu> call, Throwable t) {
                fragment.setNiaoChuanData(null);
            }
        });
    }

    /**
     * Hits the same endpoint with the same arguments as getYeJianNiaoChuangdata, but reports
     * through setNiaoChuangJiLu and hands s back with every outcome. Echoing s lets a fragment
     * that sends several of these requests match each reply to the value it asked for, even when
     * replies return out of order.
     */
    public void getYeJianNiaoChuangdata1(String userId, String s, BaseFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianNiaoChuangJiLu> call = apiService.getYeJianNiaoChuangJiLu("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<YeJianNiaoChuangJiLu>() {
            @Override
            public void onResponse(Call<YeJianNiaoChuangJiLu> call, Response<YeJianNiaoChuangJiLu> response) {
                // Only 2xx responses forward a body. A non-2xx response, like a transport
                // failure, produces a callback with null.
                if (response.isSuccessful()) {
                    fragment.setNiaoChuangJiLu(response.body(), s);
                } else {
                    fragment.setNiaoChuangJiLu(null, s);
                }
            }

            @Override
            public void onFailure(Call<YeJianNiaoChuangJiLu> call, Throwable t) {
                // s is passed back on failure too, so the fragment can mark which request produced
                // no data.
                fragment.setNiaoChuangJiLu(null, s);
            }
        });
    }

    /**
     * Forwards s unchanged, and delivers a YeJianNiaoChuangPinLv or null to setNiaoChuanPinLv on
     * the caller's fragment.
     */
    public void getYeJianNiaoChuangpinLvdata(String userId, String s, YeJianNiaoChuangFenXiJiLuFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YeJianNiaoChuangPinLv> call = apiService.getYeJianNiaoChuangPinLv("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<YeJianNiaoChuangPinLv>() {
            @Override
            public void onResponse(Call<YeJianNiaoChuangPinLv> call, Response<YeJianNiaoChuangPinLv> response) {
                fragment.setNiaoChuanPinLv(response.body());
            }

            @Override
            public void onFailure(Call<YeJianNiaoChuangPinLv> call, Throwable t) {
                fragment.setNiaoChuanPinLv(null);
            }
        });
    }

    /**
     * Sends the user id and month only, and delivers a ShuiQianXianShui or null to
     * setShuiqianXianshui.
     */
    public void getShuiQianXuanShui(String userId, String nowYearMonth, YongYaoJiLuShuiQianXianShuiFragment fragment) {
        String timen = Util.getTimestamp();
        Call<ShuiQianXianShui> call = apiService.getShuiQianXianshiu("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<ShuiQianXianShui>() {
            @Override
            public void onResponse(Call<ShuiQianXianShui> call, Response<ShuiQianXianShui> response) {
                fragment.setShuiqianXianshui(response.body());
            }

            @Override
            public void onFailure(Call<ShuiQianXianShui> call, Throwable t) {
                fragment.setShuiqianXianshui(null);
            }
        });
    }

    /**
     * Passes s as the month argument of getQuAnJiaYaSuMonth, and delivers a QuAnJiaYaSu or null to
     * setQuAnJiaYaSu.
     */
    public void getYongYaoJiLuQuAnJiaYa(String userId, String s, YongYaoQuAnJiaYaSuJiLuFragment fragment) {
        String timen = Util.getTimestamp();
        Call<QuAnJiaYaSu> call = apiService.getQuAnJiaYaSuMonth("200001", Util.getSign(timen), timen, userId, s);
        call.enqueue(new Callback<QuAnJiaYaSu>() {
            @Override
            public void onResponse(Call<QuAnJiaYaSu> call, Response<QuAnJiaYaSu> response) {
                fragment.setQuAnJiaYaSu(response.body());
            }

            @Override
            public void onFailure(Call<QuAnJiaYaSu> call, Throwable t) {
                fragment.setQuAnJiaYaSu(null);
            }
        });
    }

    /**
     * Zero tells the Parcelable framework that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. Unparcelling yields an instance with the app's ApiService.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Needs only the user id, with no month, and delivers a WenJuanJieGuo or null to
     * setWenJuanJieGuo.
     */
    public void getWenJuanJieGuo(String userId, ShouZhenWenJuanJieGuoFragment fragment) {
        String timen = Util.getTimestamp();
        Call<WenJuanJieGuo> call = apiService.getWenJuanJieGuo("200001", Util.getSign(timen), timen, userId);
        call.enqueue(new Callback<WenJuanJieGuo>() {
            @Override
            public void onResponse(Call<WenJuanJieGuo> call, Response<WenJuanJieGuo> response) {
                fragment.setWenJuanJieGuo(response.body());
            }

            @Override
            public void onFailure(Call<WenJuanJieGuo> call, Throwable t) {
                fragment.setWenJuanJieGuo(null);
            }
        });
    }

    /**
     * Sends the user id and month only, and delivers a YongYaoJiLuHuiZong or null to
     * setYongYaoJiLuHuiData.
     */
    public void getYongYaofenXiJiLuHuiZong(String userId, String nowYearMonth, YongYaoJiLuHuiZongFragment fragment) {
        String timen = Util.getTimestamp();
        Call<YongYaoJiLuHuiZong> call = apiService.getYongYaoJiLuHuiZong("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<YongYaoJiLuHuiZong>() {
            @Override
            public void onResponse(Call<YongYaoJiLuHuiZong> call, Response<YongYaoJiLuHuiZong> response) {
                fragment.setYongYaoJiLuHuiData(response.body());
            }

            @Override
            public void onFailure(Call<YongYaoJiLuHuiZong> call, Throwable t) {
                fragment.setYongYaoJiLuHuiData(null);
            }
        });
    }

    //获取概要信息
    public void statisSummary(final Context context, String memberId, String currentMonth, final DataCallBack lisenner) {
        LogUtil.e("memberId=" + memberId + "/currentMonth=" + currentMonth);
        String time = Util.getTimestamp();
        Call<Summary> call = apiService.statisSummary("200001", Util.getSign(time), time, memberId,
                currentMonth);
        call.enqueue(new Callback<Summary>() {
            @Override
            public void onResponse(Call<Summary> call, Response<Summary> response) {
                // A null body covers non-2xx replies as well as empty ones, and both show the same
                // fixed message that onFailure shows.
                if (response.body() != null) {
                    // "0".equals is null-safe, so a missing code counts as failure instead of
                    // throwing. For example, code "0" calls onSuccess with the Summary. Code "1"
                    // with a null message shows the text "null", because "" + null concatenates to
                    // that string.
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            @Override
            public void onFailure(Call<Summary> call, Throwable t) {
                // Network and conversion failures end here with the fixed message. Nothing reaches
                // the listener, so no caller state is updated.
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }

    /**
     * Sends the user id and month only, and delivers a QiTaZhiLiaoHuiZong or null to
     * setQiTaZhiLiaoHuiZongData.
     */
    public void getQiTaZhiLiaoHuiZong(String userId, String nowYearMonth, YongYaoQiTaZhiLiaoJiLuFragment fragment) {
        String timen = Util.getTimestamp();
        Call<QiTaZhiLiaoHuiZong> call = apiService.getQiTiZhiLiaoHuiZong("200001", Util.getSign(timen), timen, userId, nowYearMonth);
        call.enqueue(new Callback<QiTaZhiLiaoHuiZong>() {
            @Override
            public void onResponse(Call<QiTaZhiLiaoHuiZong> call, Response<QiTaZhiLiaoHuiZong> response) {
                fragment.setQiTaZhiLiaoHuiZongData(response.body());
            }

            @Override
            public void onFailure(Call<QiTaZhiLiaoHuiZong> call, Throwable t) {
                fragment.setQiTaZhiLiaoHuiZongData(null);
            }
        });
    }
}
