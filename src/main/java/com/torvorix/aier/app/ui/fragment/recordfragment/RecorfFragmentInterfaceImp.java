/*
 * Sends the record screens' requests to the server through the injected ApiService Retrofit
 * interface. Each request is stamped with the fixed string "200001", a fresh timestamp, and a sign
 * that Util.getSign computes from that same timestamp, then enqueued asynchronously. No method
 * returns a result; the outcome arrives later in a Retrofit callback and is handed to a fragment
 * setter, a DataCallBack, a toast or the log. The only shared state is the apiService field, which
 * either constructor sets and every request method reads.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DataCallBack;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DayTimeRecordFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.GetUpTimeFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.JiLuYeJianFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.JiLuZhiLiaoJiLuFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.WanCanHouYinShuiFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.YeJianJiaoXingNiaoChuangJiLuFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.YeJianPaiNiaoJiLuFragment;
import com.torvorix.aier.app.ui.pojoentity.BaiTianNiaoBiaoChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.BaseEntity;
import com.torvorix.aier.app.ui.pojoentity.BiaoChiYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.ui.pojoentity.DayRecordEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaoXingPaiNiaoJiLuEntity;
import com.torvorix.aier.app.ui.pojoentity.LastQuAnJiaYaSuValueEntity;
import com.torvorix.aier.app.ui.pojoentity.PaiBianRecEmtity;
import com.torvorix.aier.app.ui.pojoentity.PaiBianTypeEmtity;
import com.torvorix.aier.app.ui.pojoentity.QAJYSEmtity;
import com.torvorix.aier.app.ui.pojoentity.RecMarkEntity;
import com.torvorix.aier.app.ui.pojoentity.RecordByDateEntity;
import com.torvorix.aier.app.ui.pojoentity.RecordLog;
import com.torvorix.aier.app.ui.pojoentity.TreatmentEntity;
import com.torvorix.aier.app.ui.pojoentity.TreatmentHistory;
import com.torvorix.aier.app.ui.pojoentity.WanCanHouYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXingPaiNiao;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoBiaoChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the screen's data interface and Parcelable, but the parceled form holds no
 * fields. An unparceled copy gets its ApiService from the application component instead of from
 * parcel data, so it behaves like a freshly injected instance.
 */
public class RecorfFragmentInterfaceImp implements RecordFragmentInterface, Parcelable {
    /**
     * The only instance state, used by every request method; it must be non-null before any of
     * them runs. The injecting constructor sets it from its argument, and the parcel constructor
     * sets it from MyApp.baseComponent.
     */
    private ApiService apiService;

    /**
     * Constructor used by javax.inject dependency injection, which supplies the ApiService built
     * by the app's component.
     */
    @Inject
    public RecorfFragmentInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getData(RecordFragmentLisenner lisenner, RecordFragment myRecord) {

    }

    @Override
    public void getQuAnJiaYaSuAdd(RecordFragmentLisenner lisenner, RecordFragment myRecord, Bundle bundle) {
        final String timestamp = Util.getTimestamp();
    }

    @Override
    public void getQuAnJiaYaSuList(RecordFragmentLisenner lisenner, RecordFragment myRecord, String currentDay) {

    }

    /**
     * Reads "currentDay" as a String and "ifdose" as an int from the bundle. Bundle.getInt returns
     * 0 when the key is absent, so a missing flag is sent as 0 rather than failing. The user id
     * comes from Util.getUserId on myRecord's activity, so myRecord should be attached when this
     * is called.
     */
    @Override
    public void getIsQuAnJiaYaSu(RecordFragmentLisenner lisenner, RecordFragment myRecord, Bundle bundle) {
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.isUsequanJiaYaSu("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myRecord.getActivity()),bundle.getString("currentDay"),bundle.getInt("ifdose"));
        Log.e("BBBB1","200001---"+Util.getSign(timestamp)+"---"+timestamp+"----"+ Util.getUserId(myRecord.getActivity()));
        // The outcome is only written to the log under fixed tags; neither lisenner nor myRecord
        // is told whether the request succeeded.
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                Log.e("AAAA3",response.body().code+"");
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC3",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow as getIsQuAnJiaYaSu, but the int flag is read from the "ifsleeplimitwater" key and
     * sent to isLimitWaterBeforSleep. As there, an absent key is sent as 0.
     */
    @Override
    public void getIsLimitWaterBeforSleep(RecordFragmentLisenner lisenner, RecordFragment myRecord, Bundle bundle) {
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.isLimitWaterBeforSleep("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myRecord.getActivity()),bundle.getString("currentDay"),bundle.getInt("ifsleeplimitwater"));
        Log.e("BBBB1","200001---"+Util.getSign(timestamp)+"---"+timestamp+"----"+ Util.getUserId(myRecord.getActivity()));
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                Log.e("AAAA4",response.body().code+"");
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC4",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Needs no bundle: the only per-call values are the timestamp, its sign and the user id taken
     * from myRecord's activity. The reply is logged and not passed on.
     */
    @Override
    public void getLastQuAnJiaYaSuValue(RecordFragmentLisenner lisenner, RecordFragment myRecord) {
        final String timestamp = Util.getTimestamp();
        Call<LastQuAnJiaYaSuValueEntity> call = apiService.getLastQuanJiayaSuValue("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myRecord.getActivity()));
        Log.e("BBBB1","200001---"+Util.getSign(timestamp)+"---"+timestamp+"----"+ Util.getUserId(myRecord.getActivity()));
        call.enqueue(new Callback<LastQuAnJiaYaSuValueEntity>() {
            @Override
            public void onResponse(Call<LastQuAnJiaYaSuValueEntity> call, Response<LastQuAnJiaYaSuValueEntity> response) {
                Log.e("AAAA5",response.body().code+"");
            }

            @Override
            public void onFailure(Call<LastQuAnJiaYaSuValueEntity> call, Throwable t) {
                Log.e("CCCC5",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The date string is forwarded unchanged to getGaiKuangByDate, with no format check. The
     * response code is logged under "AAAA6" and a failure message under "CCCC6".
     */
    @Override
    public void getGaiKuangByDate(RecordFragmentLisenner lisenner, RecordFragment myRecord, String currentDay) {
        final String timestamp = Util.getTimestamp();
        Call<RecordByDateEntity> call = apiService.getGaiKuangByDate("200001", Util.getSign(timestamp), timestamp, Util.getUserId(myRecord.getActivity()), currentDay);
        Log.e("BBBB1", "200001---" + Util.getSign(timestamp) + "---" + timestamp + "----" + Util.getUserId(myRecord.getActivity()));
        call.enqueue(new Callback<RecordByDateEntity>() {
            @Override
            public void onResponse(Call<RecordByDateEntity> call, Response<RecordByDateEntity> response) {
                Log.e("AAAA6", response.body().code + "");
            }

            @Override
            public void onFailure(Call<RecordByDateEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Reads nothing from the parcel because writeToParcel writes nothing. The ApiService is pulled
     * from MyApp.baseComponent, so that component must already exist when the system unparcels
     * this object. Any field added to writeToParcel must be read back here in the same order.
     */
    protected RecorfFragmentInterfaceImp(Parcel in) {
        apiService = MyApp.baseComponent.apiService();
    }

    /**
     * Returns 0 because the parceled form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data, so the parcel holds only what Parcelable bookkeeping adds. It pairs with the
     * constructor above, which reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Required by Parcelable so Bundle and Intent code can rebuild instances. newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<RecorfFragmentInterfaceImp> CREATOR = new Creator<RecorfFragmentInterfaceImp>() {
        @Override
        public RecorfFragmentInterfaceImp createFromParcel(Parcel in) {
            return new RecorfFragmentInterfaceImp(in);
        }

        @Override
        public RecorfFragmentInterfaceImp[] newArray(int size) {
            return new RecorfFragmentInterfaceImp[size];
        }
    };

    //提交晚餐后饮水量数据
    public void tiJiaoSuiLiangJilu(String userId, String shuiLiang, String dangQianNianYueRi, final WanCanHouYinShuiFragment fragment) {
        // Passes null for the last two API arguments on every call. The body goes to
        // fragment.setFanHui as it is. Retrofit gives a null body for a non-2xx reply, and
        // onFailure also sends null, so the fragment must treat null as "no result" in both cases.
        String timestamp = Util.getTimestamp();
        Call<WanCanHouYinShuiEntity> call = apiService.tiJiaoWanCanYinShui("200001", Util.getSign(timestamp), timestamp, userId, shuiLiang, dangQianNianYueRi, null, null);
        call.enqueue(new Callback<WanCanHouYinShuiEntity>() {
            public void onResponse(Call<WanCanHouYinShuiEntity> call, Response<WanCanHouYinShuiEntity> response) {
                fragment.setFanHui(response.body());
            }

            public void onFailure(Call<WanCanHouYinShuiEntity> call, Throwable t) {
                fragment.setFanHui(null);
            }
        });
    }

    //获取饮水量记录图表数据
    public void getBiaoChiData(String userId, String dangQianNianYueRi, final WanCanHouYinShuiFragment fragment) {
        // Chart fetch for the same fragment as the submit above. It uses a separate setter,
        // setBiaoChiFanHuiShuJu, so a submit reply and a chart reply never arrive through the same
        // method. As with the submit, a null argument means either a non-2xx reply or a transport
        // failure.
        String timestamp = Util.getTimestamp();
        Call<BiaoChiYinShuiEntity> call = apiService.getBiaoChiHeShuiJiLu("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi);
        call.enqueue(new Callback<BiaoChiYinShuiEntity>() {

            @Override
            public void onResponse(Call<BiaoChiYinShuiEntity> call, Response<BiaoChiYinShuiEntity> response) {
                fragment.setBiaoChiFanHuiShuJu(response.body());
            }

            @Override
            public void onFailure(Call<BiaoChiYinShuiEntity> call, Throwable t) {
                fragment.setBiaoChiFanHuiShuJu(null);

            }
        });
    }

    //提交夜间小便数据
    public void tiJiaoYeJianNiaoLiang(String userId, int niaoliang, String dangQianNianYueRi, int dangqianXiaoShi, int dangqianKeDu, final YeJianPaiNiaoJiLuFragment fragment) {
        // The amount, the hour and the second time value are sent as ints, and the literal 1 is
        // always sent as the final argument. The reply type is WanCanHouYinShuiEntity, the same
        // type the drink-submit call uses. A null body or failure reaches setFanHuiShuJu as null.
        String timestamp = Util.getTimestamp();
        Call<WanCanHouYinShuiEntity> call = apiService.tiJiaoYeJianNiaoLiang("200001", Util.getSign(timestamp), timestamp, userId, niaoliang, dangQianNianYueRi, dangqianXiaoShi, dangqianKeDu, 1);
        call.enqueue(new Callback<WanCanHouYinShuiEntity>() {
            public void onResponse(Call<WanCanHouYinShuiEntity> call, Response<WanCanHouYinShuiEntity> response) {
                fragment.setFanHuiShuJu(response.body());
            }

            public void onFailure(Call<WanCanHouYinShuiEntity> call, Throwable t) {
                fragment.setFanHuiShuJu(null);
            }
        });
    }

    //获取夜间小便Chart数据 排尿次数数据
    public void getBiaoChiDataYe24(String userId, String dangQianNianYueRi, final YeJianPaiNiaoJiLuFragment fragment) {
        // Takes the user id and date from its parameters rather than from a fragment's activity,
        // so the caller decides whose data is fetched. fanHuiBiaoChiData gets the body, or null on
        // a non-2xx reply or failure.
        String timestamp = Util.getTimestamp();
        Call<YeJianPaiNiaoBiaoChiEmtity> call = apiService.getYeJianPaiNiao24BiaoChi("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi);
        call.enqueue(new Callback<YeJianPaiNiaoBiaoChiEmtity>() {
            public void onResponse(Call<YeJianPaiNiaoBiaoChiEmtity> call, Response<YeJianPaiNiaoBiaoChiEmtity> response) {
                fragment.fanHuiBiaoChiData(response.body());
            }

            public void onFailure(Call<YeJianPaiNiaoBiaoChiEmtity> call, Throwable t) {
                fragment.fanHuiBiaoChiData(null);
            }
        });
    }

    //提交晚餐时间
    public void tiJiaoWanCanShijianTime(final GetUpTimeFragment fragment, String userId, String dangQianNianYueRi, int xiaoshi, int kedu) {
        // This method and the two after it post to different endpoints, but all three report
        // through setWanCanTiJiaoFanHui. The fragment therefore cannot tell from the callback
        // alone which of the three requests finished. A caller that sends more than one at once
        // must track that itself.
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.tiJiaoWanCanShiJian("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi, xiaoshi, kedu);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                fragment.setWanCanTiJiaoFanHui(response.body());
            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setWanCanTiJiaoFanHui(null);
            }
        });
    }

    //提交 晚上睡觉时间
    public void tiJiaoWanShangShuiJiaoTime(final GetUpTimeFragment fragment, String userId, String dangQianNianYueRi, int xiaoshi, int kedu) {
        // Same shape as the method above, with the hour and second time value forwarded as ints to
        // tiJiaoWanShangShuiJiao. Its result also lands in setWanCanTiJiaoFanHui.
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.tiJiaoWanShangShuiJiao("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi, xiaoshi, kedu);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                fragment.setWanCanTiJiaoFanHui(response.body());
            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setWanCanTiJiaoFanHui(null);
            }
        });
    }

    /**
     * 提交早晨起床时间
     */
    public void tiJiaoQiChuangTime(final GetUpTimeFragment fragment, String userId, String dangQianNianYueRi, int xiaoshi, int kedu) {
        // Logs the user id, date and both time ints before sending. That is the only request in
        // this group whose inputs are logged.
        LogUtil.e("userId=" + userId + "currtime=" + dangQianNianYueRi + "/xiaoshi=" + xiaoshi + "kedu" + kedu);
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.tiJiaoZaoChenQiChuangShiJian("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi, xiaoshi, kedu);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                fragment.setWanCanTiJiaoFanHui(response.body());
            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setWanCanTiJiaoFanHui(null);
            }
        });
    }

    //夜间模块 是否尿床
    public void shiFouNiaoChuang(final JiLuYeJianFragment fragment, String userId, String dangQianNianYueRi, int i) {
        // The int i is forwarded unchanged as the last API argument. setFanHuiData gets the body,
        // or null on failure or a non-2xx reply.
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.shiFouNiaoChuang("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi, i);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                fragment.setFanHuiData(response.body());

            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setFanHuiData(null);
            }
        });
    }

    //提交夜间叫醒排尿记录
    public void tiJiaoJiaoXingJiLu(String userId, int jiaoxingFangshi, int rongYiJiaoXing, String dangQianNianYueRi, int strtime, int strkDu, final YeJianJiaoXingNiaoChuangJiLuFragment fragment) {
        // Argument order matters: the two ints that follow userId come before the date, and the
        // two time ints after it, exactly as in the parameter list. The literal 1 is appended on
        // every call, as in tiJiaoYeJianNiaoLiang.
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.tiJiaoJiaoXingJiLu("200001", Util.getSign(timestamp), timestamp, userId, jiaoxingFangshi, rongYiJiaoXing, dangQianNianYueRi, strtime, strkDu,1);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                fragment.setFanHuiData(response.body());
            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setFanHuiData(null);
            }
        });
    }

    //获取夜间叫醒排尿记录的图表数据
    public void getJiaoXingJiLuJiLu(String userId, String dangQianNianYueRi, final YeJianJiaoXingNiaoChuangJiLuFragment fragment) {
        // Fetches chart data for the same fragment as the submit above but returns it through
        // setfanHuibiaoChidata, a separate setter. That keeps chart and submit replies apart.
        String timestamp = Util.getTimestamp();
        Call<JiaoXingPaiNiaoJiLuEntity> call = apiService.getJiaoXingJiLudata("200001", Util.getSign(timestamp), timestamp, userId, dangQianNianYueRi);
        call.enqueue(new Callback<JiaoXingPaiNiaoJiLuEntity>() {
            public void onResponse(Call<JiaoXingPaiNiaoJiLuEntity> call, Response<JiaoXingPaiNiaoJiLuEntity> response) {
                fragment.setfanHuibiaoChidata(response.body());
            }

            public void onFailure(Call<JiaoXingPaiNiaoJiLuEntity> call, Throwable t) {
                fragment.setfanHuibiaoChidata(null);
            }
        });
    }
    //获取白天排尿记录
    public void getBaiTianPaiNiaoRec(final Context context, String userId, String currentDay, final DataCallBack lisenner) {
        // This pattern recurs in most DataCallBack methods below: a null body shows the fixed
        // network toast, code "0" calls onSuccess, and any other code shows the server's message.
        // "0".equals(...) means a null code goes to the toast branch instead of throwing. The
        // listener is never called on an error.
        String timestamp = Util.getTimestamp();
        Call<BaiTianNiaoBiaoChiEmtity> call = apiService.getBaiTianPaiNiaoRec("200001", Util.getSign(timestamp), timestamp, userId, currentDay);
        call.enqueue(new Callback<BaiTianNiaoBiaoChiEmtity>() {
            public void onResponse(Call<BaiTianNiaoBiaoChiEmtity> call, Response<BaiTianNiaoBiaoChiEmtity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().code)) {
                        lisenner.onSuccess(response.body());
                    } else {
                        // String concatenation turns a null message into the text "null" rather
                        // than throwing. For example, code "2" with message "x" shows "x".
                        ToastUtil.show(context, "" + response.body().message);
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaiTianNiaoBiaoChiEmtity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }

    //提交白天排尿记录
    public void setBaiTianPaiNiaoRec(final Context context, String memberId, String amount, String currentDay, String hour, String minute, int timetype, int isMornbed, final DataCallBack lisenner) {
        // Unlike the fetch methods, it toasts the server message for every non-null body,
        // including success, and then calls onSuccess only when code is "0". So a successful save
        // shows the message and also notifies the listener. The two int arguments are forwarded
        // without a range check.
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setBaiTianPaiNiaoRec("200001", Util.getSign(timestamp), timestamp, memberId, amount, currentDay, hour, minute, timetype, isMornbed);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                    if ("0".equals(response.body().code))
                        lisenner.onSuccess(response.body());
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //日历查询方法
    public void getCalendarMark(Context context, String startDay, String endDay, final DataCallBack lisenner) {
        // Unlike most methods here, the user id comes from Util.getUserId(context) and not from a
        // parameter. The context is captured by the callback without a final modifier, which Java
        // allows because it is never reassigned.
        String ss = Util.getTimestamp();
        Call<RecMarkEntity> test = apiService.getCalendarMark("200001", Util.getSign(ss), ss, Util.getUserId(context),  startDay, endDay);
        test.enqueue(new Callback<RecMarkEntity>() {
            @Override
            public void onResponse(Call<RecMarkEntity> call, Response<RecMarkEntity> response) {
                if (response.body() != null) {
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
            public void onFailure(Call<RecMarkEntity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //删除排泄记录接口
    public void deleteDefecationRecord(final Context context, String memberId, String defecateId, final DataCallBack lisenner) {
        // Removes one record by the id it is given. onSuccess runs only on code "0"; any other
        // code shows the server message, and a null body or transport failure shows the network
        // toast.
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.deleteDefecationRecord("200001", Util.getSign(timestamp), timestamp, memberId, defecateId);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().code))
                        lisenner.onSuccess(response.body());
                    else
                        ToastUtil.show(context, "" + response.body().message);
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //排泄记录编辑接口
    public void editDefecationRecord(final Context context, String memberId, String defecateTypeId, String defecateId, final DataCallBack lisenner) {
        // Both ids are passed in the order memberId, defecateTypeId, defecateId. Swapping the last
        // two would target a different record with no error on this side. Success and error
        // handling match deleteDefecationRecord.
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.editDefecationRecord("200001", Util.getSign(timestamp), timestamp, memberId, defecateTypeId, defecateId);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().code))
                        lisenner.onSuccess(response.body());
                    else
                        ToastUtil.show(context, "" + response.body().message);
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //设置记录里面大便类型方法
    public void setBaiTianDaBianType(final Context context, String memberId, String defecateTypeId, String currentDay, final DataCallBack lisenner) {
        // Like the other submit methods, it toasts the message for every non-null body before
        // checking for code "0". Note the argument order: the type id is sent before the date.
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setBaiTianDaBianType("200001", Util.getSign(timestamp), timestamp, memberId,  defecateTypeId,currentDay);

        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                    if ("0".equals(response.body().code))
                        lisenner.onSuccess(response.body());
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //获取白天大便类型的方法
    public void getBaiTianPaiBianType(final Context context, final DataCallBack lisenner) {
        // Needs no user or date; only the timestamp and its sign go with the request. The type
        // list is handed to onSuccess only when code is "0".
        String ss = Util.getTimestamp();
        Call<PaiBianTypeEmtity> test = apiService.getBaiTianPaiBianType("200001", Util.getSign(ss), ss);
        test.enqueue(new Callback<PaiBianTypeEmtity>() {
            @Override
            public void onResponse(Call<PaiBianTypeEmtity> call, Response<PaiBianTypeEmtity> response) {
                if (response.body() != null) {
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
            public void onFailure(Call<PaiBianTypeEmtity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    /**
     * Fetches the list for one member and day. It follows the same three-way handling as
     * getBaiTianPaiNiaoRec, reading the code and message through getters.
     */
    public void getBaiTianDaBianRecList(final Context context, String memberId, String currentDay, final DataCallBack lisenner) {
        String ss = Util.getTimestamp();
        Call<PaiBianRecEmtity> test = apiService.getBaiTianDaBianRecList("200001", Util.getSign(ss), ss, memberId,  currentDay);
        test.enqueue(new Callback<PaiBianRecEmtity>() {
            @Override
            public void onResponse(Call<PaiBianRecEmtity> call, Response<PaiBianRecEmtity> response) {
                if (response.body() != null) {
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
            public void onFailure(Call<PaiBianRecEmtity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //获取白天液体摄入记录
    public void getBaiTianYeTiRec(final Context context, String userId, String currentDay, final DataCallBack lisenner) {
        // Fetch with the same three-way handling as the urine fetch. Only code "0" reaches the
        // listener, and every other outcome ends in a toast.
        String timestamp = Util.getTimestamp();
        Call<BaiTianYeTiChiEmtity> call = apiService.getBaiTianYeTiRec("200001", Util.getSign(timestamp), timestamp, userId, currentDay);
        call.enqueue(new Callback<BaiTianYeTiChiEmtity>() {
            public void onResponse(Call<BaiTianYeTiChiEmtity> call, Response<BaiTianYeTiChiEmtity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaiTianYeTiChiEmtity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //提交白天液体摄入记录
    public void setBaiTianYeTiRec(final Context context, String memberId, String amount, String currentDay, String hour, String minute, int timetype,  final DataCallBack lisenner) {
        // Same flow as setBaiTianPaiNiaoRec, minus the final int flag. The message is toasted for
        // every non-null body, and onSuccess runs only for code "0".
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setBaiTianYeTiRec("200001", Util.getSign(timestamp), timestamp, memberId, amount, currentDay, hour, minute, timetype);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                    if ("0".equals(response.body().code))
                        lisenner.onSuccess(response.body());
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //提交起床时间
    public void setBaiTianGetUpTime(final Context context, String memberId, String currentDay, String hour, String minute) {
        // Takes no listener, so the caller learns the result only through the toast. The hour and
        // minute are sent as strings, exactly as given.
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setBaiTianGetUpTime("200001", Util.getSign(timestamp), timestamp, memberId, currentDay, hour, minute);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //设置当天是否服用去氨加压素
    public void setIsQuAnJiaYa(final JiLuZhiLiaoJiLuFragment fragment, final Context context, String memberId, String currentDay,final String ifdose) {
        // ifdose is final so the callback can return it with the result. The fragment then learns
        // which value was sent even when it gets null. Context is accepted but not used by the
        // callback.
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setIsQuAnJiaYa("200001", Util.getSign(timestamp), timestamp, memberId, currentDay,ifdose);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // For a non-2xx status the fragment receives null, the same value onFailure
                // delivers.
                if (response.isSuccessful() ) {
                        fragment.setQuAnJiaYaFanHui(response.body(),ifdose);
                } else {
                        fragment.setQuAnJiaYaFanHui(null,ifdose);
                }

            }
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                fragment.setQuAnJiaYaFanHui(null,ifdose);
            }
        });

    }

    //添加去氨加压素服用记录
    public void addQuAnJiaYa(final Context context, String memberId, String amount, String currentDay, String createHour, String createMinutes) {
        // Fire-and-report: it shows the server message or the network toast and notifies no
        // listener. The values are sent to quanJiaYaSuAdd2 in parameter order.
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.quanJiaYaSuAdd2("200001", Util.getSign(timestamp), timestamp, memberId, amount, currentDay, createHour, createMinutes);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //获取去氨加压素服用记录
    public void getQuAnJiaYaSuList(final Context context, String userId, String currentDay, final DataCallBack lisenner) {
        // Overloads the interface's getQuAnJiaYaSuList by parameter types (Context, String,
        // String, DataCallBack), so a call with these arguments resolves here and not to the
        // interface method. Handling is the usual "0"-only onSuccess.
        String timestamp = Util.getTimestamp();
        Call<QAJYSEmtity> call = apiService.quanJiaYasuList2("200001", Util.getSign(timestamp), timestamp, userId, currentDay);
        call.enqueue(new Callback<QAJYSEmtity>() {
            public void onResponse(Call<QAJYSEmtity> call, Response<QAJYSEmtity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<QAJYSEmtity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    //睡眠前是否限制喝水
    public void setSleepLimitWater(final Context context, String memberId, String currentDay, String ifsleeplimitwater) {
        // The flag is sent as a String here, whereas getIsLimitWaterBeforSleep sends an int read
        // from a bundle. Only a toast reports the outcome.
        final String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.setSleepLimitWater("200001", Util.getSign(timestamp), timestamp, memberId, currentDay, ifsleeplimitwater);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.body() != null) {
                    ToastUtil.show(context, "" + response.body().message);
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("CCCC6", String.valueOf(t.getMessage()));
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    /**
     * Fetches one member's record for one day. Only code "0" reaches the listener.
     */
    public void getDayOfRecord(final Context context, String memberId, String currentDay, final DataCallBack lisenner) {
        String timestamp = Util.getTimestamp();
        Call<DayRecordEntity> call = apiService.getDayOfRecord("200001", Util.getSign(timestamp), timestamp, memberId, currentDay);
        call.enqueue(new Callback<DayRecordEntity>() {
            public void onResponse(Call<DayRecordEntity> call, Response<DayRecordEntity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<DayRecordEntity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }


    /**
     * Logs the response code before branching, guarding against a null body so the log line itself
     * cannot throw. The three string arguments after memberId and the two dates are forwarded in
     * parameter order.
     */
    public void treatmentEntry(final Context context,String memberId, String plantype,String plantypeId, String amount, String startDay, String endDay , final DataCallBack lisenner) {
        String timestamp = Util.getTimestamp();
        Call<BaseEntity> call = apiService.treatmentEntry("200001", Util.getSign(timestamp), timestamp,memberId,plantype,plantypeId, amount, startDay,endDay);
        call.enqueue(new Callback<BaseEntity>() {
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                LogUtil.e("返回码："+(response.body() != null ? response.body().code : null));
                if (response.body() != null) {
                    if ("0".equals(response.body().code)) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().message);
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<BaseEntity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    /**
     * Needs only the timestamp and sign. The option list reaches the listener when code is "0";
     * any other code is shown as a toast.
     */
    public void treatmentOptionsList(final Context context, final DataCallBack lisenner) {
        String timestamp = Util.getTimestamp();
        Call<TreatmentEntity> call = apiService.treatmentOptionsList("200001", Util.getSign(timestamp), timestamp);
        call.enqueue(new Callback<TreatmentEntity>() {
            public void onResponse(Call<TreatmentEntity> call, Response<TreatmentEntity> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<TreatmentEntity> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    /**
     * Fetches history for one member and day. Same three-way handling, with the code and message
     * read through getters.
     */
    public void getTreatmentHistory(final Context context, String memberId, String currentDay, final DataCallBack lisenner) {
        String timestamp = Util.getTimestamp();
        Call<TreatmentHistory> call = apiService.getTreatmentHistory("200001", Util.getSign(timestamp), timestamp, memberId, currentDay);
        call.enqueue(new Callback<TreatmentHistory>() {
            public void onResponse(Call<TreatmentHistory> call, Response<TreatmentHistory> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<TreatmentHistory> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }
    /**
     * The plan id, state and day are forwarded as strings. The RecordLog body reaches onSuccess
     * only on code "0".
     */
    public void setRecordLog(final Context context, String memberId, String memberPlanId, String drugState, String currentDay, final DataCallBack lisenner) {
        String timestamp = Util.getTimestamp();
        Call<RecordLog> call = apiService.setRecordLog("200001", Util.getSign(timestamp), timestamp, memberId, memberPlanId, drugState, currentDay);
        call.enqueue(new Callback<RecordLog>() {
            public void onResponse(Call<RecordLog> call, Response<RecordLog> response) {
                if (response.body() != null) {
                    if ("0".equals(response.body().getCode())) {
                        lisenner.onSuccess(response.body());
                    } else {
                        ToastUtil.show(context, "" + response.body().getMessage());
                    }
                } else {
                    ToastUtil.show(context, "网络出问题了,请检查您的网络..");
                }
            }

            public void onFailure(Call<RecordLog> call, Throwable t) {
                ToastUtil.show(context, "网络出问题了,请检查您的网络..");
            }
        });
    }

    //设置当天是否排便
    public void shiFouPaiBian(final String currDate, String memberId, final int ifdefecate, final DayTimeRecordFragment fragment) {
        // A non-2xx reply shows "请求失败" through the fragment's base activity and does not call the
        // setter. So setTijiaoShiFouPaiBianFanHuiXinXi sees null only after a transport failure,
        // or when a 2xx reply has no body.
        String timestamp = Util.getTimestamp();
        Call<ChengGongEntity> call = apiService.setPaiBian("200001", Util.getSign(timestamp), timestamp, memberId, currDate, ifdefecate);
        call.enqueue(new Callback<ChengGongEntity>() {
            public void onResponse(Call<ChengGongEntity> call, Response<ChengGongEntity> response) {
                if (response.isSuccessful()) {
                    fragment.setTijiaoShiFouPaiBianFanHuiXinXi(response.body());
                }else{
                    fragment.getBaseActivity().showToastMessage("请求失败");
                }
            }

            public void onFailure(Call<ChengGongEntity> call, Throwable t) {
                fragment.setTijiaoShiFouPaiBianFanHuiXinXi(null);
            }
        });
    }

    /**
     * i is final so it is passed back with the result. The fragment learns which value was sent
     * even when the body is null.
     */
    public void setShiFouPaiNiao(String userId, String currDate, final int i, final JiLuYeJianFragment fragment) {
        String timestamp = Util.getTimestamp();
        Call<YeJianJiaoXingPaiNiao> call = apiService.setYeJianJiaoXing("200001", Util.getSign(timestamp), timestamp, userId, currDate, i );
        call.enqueue(new Callback<YeJianJiaoXingPaiNiao>() {
            public void onResponse(Call<YeJianJiaoXingPaiNiao> call, Response<YeJianJiaoXingPaiNiao> response) {
                // For a non-2xx status the fragment gets null, the same value onFailure sends.
                if (response.isSuccessful()) {
                    fragment.setYeJianJiaoXing(response.body(),i);
                } else {
                    fragment.setYeJianJiaoXing(null,i);
                }
            }
            public void onFailure(Call<YeJianJiaoXingPaiNiao> call, Throwable t) {
                fragment.setYeJianJiaoXing(null,i);
            }
        });

    }

    /**
     * A non-2xx reply calls nothing, so the fragment keeps whatever it showed before. Only a
     * transport failure delivers null to setdangTianXingWeiXinXi, and a 2xx reply delivers the
     * body.
     */
    public void getDangTianXingWei(String userId, String currDate, final RecordFragment recordFragment) {
        String timestamp = Util.getTimestamp();
        Call<YongHuDangTianShuJu> call = apiService.getDangTianShuJu("200001", Util.getSign(timestamp), timestamp, userId, currDate);
        call.enqueue(new Callback<YongHuDangTianShuJu>() {
            public void onResponse(Call<YongHuDangTianShuJu> call, Response<YongHuDangTianShuJu> response) {
                //设置信息
                if (response.isSuccessful()) {
                    recordFragment.setdangTianXingWeiXinXi(response.body());
                }


            }

            public void onFailure(Call<YongHuDangTianShuJu> call, Throwable t) {


                recordFragment.setdangTianXingWeiXinXi(null);
            }
        });
    }
}
