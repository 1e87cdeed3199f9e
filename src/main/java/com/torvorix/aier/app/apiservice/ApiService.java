/*
 * Declares the Retrofit contract for the app's backend. Each method maps to one POST endpoint
 * under rest/ and returns a Call. A Call does nothing until execute() or enqueue() runs it, and it
 * runs only once unless it is cloned. Every method takes appkey, sign and timestamp as its first
 * three arguments and sends them as query parameters; the interface only carries these values and
 * neither builds nor checks them. Most payloads also travel in the query string, while passwords
 * go in form fields and pictures or answers go in request bodies. Several paths are bound to more
 * than one method, which differ in argument types or in the response entity.
 */
package com.torvorix.aier.app.apiservice;

import com.torvorix.aier.app.ui.fragment.enuresis_equiry.WenTiXiangQing;
import com.torvorix.aier.app.ui.pojoentity.AllShengFenEntity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianDangYuePaiNiaoEntity1;
import com.torvorix.aier.app.ui.pojoentity.BaiTianJiLuHuiZong;
import com.torvorix.aier.app.ui.pojoentity.BaiTianNiaoBiaoChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianPaiBianEntity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianTongJiGaiKuang;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.BaiTianYeTiSheRu;
import com.torvorix.aier.app.ui.pojoentity.BaseEntity;
import com.torvorix.aier.app.ui.pojoentity.BiaoChiYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.ChangJianWenTiEntity1;
import com.torvorix.aier.app.ui.pojoentity.ChengGongEntity;
import com.torvorix.aier.app.ui.pojoentity.DayRecordEntity;
import com.torvorix.aier.app.ui.pojoentity.DiBuShuJuEntity;
import com.torvorix.aier.app.ui.pojoentity.EnuresisEquiryEntity;
import com.torvorix.aier.app.ui.pojoentity.FamilyhistoryAddEntity;
import com.torvorix.aier.app.ui.pojoentity.FamilyhistoryListEntity;
import com.torvorix.aier.app.ui.pojoentity.GeRenEntity;
import com.torvorix.aier.app.ui.pojoentity.GuaHaoEntity;
import com.torvorix.aier.app.ui.pojoentity.HealthTitleEntity;
import com.torvorix.aier.app.ui.pojoentity.HomeFragmentEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheGuanXIEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheNiaoLiang;
import com.torvorix.aier.app.ui.pojoentity.JiaZuBingEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaoXingCiShuEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaoXingPaiNiaoJiLuEntity;
import com.torvorix.aier.app.ui.pojoentity.LastQuAnJiaYaSuValueEntity;
import com.torvorix.aier.app.ui.pojoentity.LoginInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.NiaoChaungWeDaFaBu;
import com.torvorix.aier.app.ui.pojoentity.PaiBianRecEmtity;
import com.torvorix.aier.app.ui.pojoentity.PaiBianTypeEmtity;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.PatinfoMessageEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangePublishEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeWatchEntity;
import com.torvorix.aier.app.ui.pojoentity.PhoEntity;
import com.torvorix.aier.app.ui.pojoentity.QAJYSEmtity;
import com.torvorix.aier.app.ui.pojoentity.QiChuangShiJian;
import com.torvorix.aier.app.ui.pojoentity.QiDongYeEntity;
import com.torvorix.aier.app.ui.pojoentity.QiTaZhiLiaoHuiZong;
import com.torvorix.aier.app.ui.pojoentity.QuAnJiaYaSu;
import com.torvorix.aier.app.ui.pojoentity.RecMarkEntity;
import com.torvorix.aier.app.ui.pojoentity.RecordByDateEntity;
import com.torvorix.aier.app.ui.pojoentity.RecordLog;
import com.torvorix.aier.app.ui.pojoentity.RegistEntty;
import com.torvorix.aier.app.ui.pojoentity.SearchDoctorEntity;
import com.torvorix.aier.app.ui.pojoentity.SearchHospitalEntity;
import com.torvorix.aier.app.ui.pojoentity.ServerApkInfo;
import com.torvorix.aier.app.ui.pojoentity.ShuiQianXianShui;
import com.torvorix.aier.app.ui.pojoentity.Summary;
import com.torvorix.aier.app.ui.pojoentity.TellDoctorEntity;
import com.torvorix.aier.app.ui.pojoentity.TiJiaoHuanZheEntity;
import com.torvorix.aier.app.ui.pojoentity.TouYiPiaoEntity;
import com.torvorix.aier.app.ui.pojoentity.TreatmentEntity;
import com.torvorix.aier.app.ui.pojoentity.TreatmentHistory;
import com.torvorix.aier.app.ui.pojoentity.WanCanHouYinShuiEntity;
import com.torvorix.aier.app.ui.pojoentity.WancanShiJian;
import com.torvorix.aier.app.ui.pojoentity.WangJiMiMaEntity;
import com.torvorix.aier.app.ui.pojoentity.WenDaList;
import com.torvorix.aier.app.ui.pojoentity.WenJuanEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanFanHuiEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanJieGuo;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;
import com.torvorix.aier.app.ui.pojoentity.XinMiMaEntity;
import com.torvorix.aier.app.ui.pojoentity.YanZhengMaEntity;
import com.torvorix.aier.app.ui.pojoentity.YeJianCanHouYinShui;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiLuHuiZong;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXing;
import com.torvorix.aier.app.ui.pojoentity.YeJianJiaoXingPaiNiao;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangPinLv;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoBiaoChiEmtity;
import com.torvorix.aier.app.ui.pojoentity.YeJianPaiNiaoJiLu;
import com.torvorix.aier.app.ui.pojoentity.YeJianPangGuang;
import com.torvorix.aier.app.ui.pojoentity.YeJianShuiJiaoShiJian;
import com.torvorix.aier.app.ui.pojoentity.YiShengXiangQingEntity;
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.ui.pojoentity.YongYaoJiLuHuiZong;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    //登录接口
    @POST("rest/login/index")
    @FormUrlEncoded
    Call<LoginInfoEntity> login(@Query("appkey") String appkey,
                            @Query("sign")String sign, @Query("timestamp") String timestamp,
                            @Query("username")String account, @Field("password") String psw);

    //获取验证码接口
    @POST("rest/register/sendValidCode")
    Call<YanZhengMaEntity> yanZhengMa(@Query("appkey") String appkey,
                                      @Query("sign")String sign, @Query("timestamp") String timestamp,
                                      @Query("mobile")String phone);

    //注册，返回原始字符串
    @POST("rest/register/index")
    @FormUrlEncoded
    Call<String> register(@Query("appkey") String appkey,
                          @Query("sign")String sign, @Query("timestamp") String timestamp,
                          @Query("memberAvatar")String memberAvatar, @Query("mobile")String mobile,
                          @Field("password") String password, @Query("mobileCode") String mobileCode);

    //注册信息提交数据
    @POST("rest/register/index")
    @FormUrlEncoded
    Call<RegistEntty> tiJiaoZhuCeXinXI(@Query("appkey") String appkey,
                                       @Query("sign")String sign, @Query("timestamp") String timestamp,
                                       @Query("memberAvatar")String memberAvatar, @Query("mobile")String mobile,
                                       @Field("password") String password, @Query("mobileCode") String mobileCode);

    //登陆之后提交患者信息数据
    @POST("rest/member/finishInfo")
    Call<TiJiaoHuanZheEntity> tiJiaoHuanZheXinXiShuJu(@Query("appkey") String appkey,
                                                      @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                      @Query("memberId")String memberId, @Query("name")String name,
                                                      @Query("birthday") String birthday, @Query("sex") int sex,
                                                      @Query("mobile")String mobile, @Query("contactName")String contactName,
                                                      @Query("memberProvinceid") String memberProvinceid,
                                                      @Query("memberCityid")String memberCityid,
                                                      @Query("memberAreaid")String memberAreaid,
                                                      @Query("memberAreainfo") String memberAreainfo);

    //登录之后获取患者的姓名等信息
    @POST("rest/member/patientsInfo")
    Call<GeRenEntity> getGeRendangAnXingMing(@Query("appkey") String appkey,
                                       @Query("sign")String sign, @Query("timestamp") String timestamp,
                                       @Query("memberId")String memberId);

    //获取省市数据
    @POST("rest/area/all")
    Call<AllShengFenEntity> getChengShiAll(@Query("appkey") String appkey,
                                           @Query("sign")String sign, @Query("timestamp") String timestamp);

    //获取患者关系列表数据
    @POST("rest/dictionary/list")
    Call<HuanZheGuanXIEntity> getHuanZheGuanXi(@Query("appkey") String appkey,
                                               @Query("sign")String sign, @Query("timestamp") String timestamp,
                                               @Query("code") String code);

    //获取患者档案页面数据
    @POST("rest/member/patientsInfo")
    Call<PatientInfoEntity> getPatientInfo(@Query("appkey") String appkey,
                                           @Query("sign")String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId")String memberId);

    //修改患者信息
    @POST("rest/member/updatepatientsInfo")
    Call<PatientInfoEntity> updatePatientInfo(@Query("appkey") String appkey,
                                             @Query("sign")String sign, @Query("timestamp") String timestamp,
                                             @Query("memberId")String memberId,
                                             @Query("patientsName")String patientsName,
                                             @Query("birthday") String birthday, @Query("sex") String sex,
                                             @Query("mobile")String mobile, @Query("height")String height,
                                             @Query("contactName")String contactName, @Query("weight")String weight);

    /**
     * Sends the new nickname as a query parameter on a POST that carries no body. The reply is
     * parsed into PatientInfoEntity, the same class used by the profile read, the full update, the
     * password reset and the avatar change, so one response type serves every profile call in this
     * group.
     */
    @POST("rest/member/nickname")
    Call<PatientInfoEntity> changePatientInfoName(@Query("appkey") String appkey,
                                              @Query("sign")String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId")String memberId, @Query("nickname")String nickname);

    @POST("rest/password/reset")
    @FormUrlEncoded
    Call<PatientInfoEntity> changePatientInfoPassword(@Query("appkey") String appkey,
                                              @Query("sign")String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId")String memberId,
                                              @Field("oldPasswd") String oldPwd,
                                              @Field("newPasswd")String newPwd);

    @POST("rest/member/memberAvatar")
    Call<PatientInfoEntity> changePatientInfoTouxiang(@Query("appkey") String appkey,
                                                      @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                      @Query("memberId")String memberId,
                                                      @Body RequestBody memberAvatar);

    //上传图片接口
    @Multipart
    @POST("rest/register/memberAvatar")
    Call<PhoEntity> uploadImage(@Query("appkey") String appkey,
                                @Query("sign")String sign, @Query("timestamp") String timestamp,
                                @Part MultipartBody.Part memberAvatar);

    //获取首页轮播图片请求
    @POST("rest/index/adv")
    Call<HomeFragmentEntity> getShouYeLunBo(@Query("appkey") String appkey,
                                            @Query("sign")String sign, @Query("timestamp") String timestamp,
                                            @Query("apKey")String apKey);

    //获取启动页轮播图片请求
    @POST("rest/index/adv")
    Call<QiDongYeEntity> qiDongYeTuPian(@Query("appkey") String appkey,
                                        @Query("sign")String sign, @Query("timestamp") String timestamp,
                                        @Query("apKey")String apKey);

    //搜索和展示医院列表
    @POST("rest/hospital/list")
    Call<SearchHospitalEntity> getYiYuanLieBiao(@Query("appkey") String appkey,
                                                @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                @Query("hospitalName") String hospitalName,
                                                @Query("pageNo")String pageNo,
                                                @Query("pageSize") String pageSize);

    //搜索和展示医生列表
    @POST("rest/doctor/list")
    Call<SearchDoctorEntity> souSuoYishengLiebiao(@Query("appkey") String appkey,
                                                  @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                  @Query("hospitalName") String hospitalName,
                                                  @Query("doctorName")String doctorName,
                                                  @Query("doctorTruename")String doctorTruename,
                                                  @Query("pageNo") String pageNo,
                                                  @Query("pageSize")String pageSize);

    //展示医生详情请求
    @POST("rest/doctor/view")
    Call<YiShengXiangQingEntity> getYiShengXiangQing(@Query("appkey") String appkey,
                                                  @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                  @Query("doctorId") String doctorId);

    //给医生投票
    @POST("rest/doctor/votes")
    Call<TouYiPiaoEntity> touYiPiao(@Query("appkey") String appkey,
                                                     @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                     @Query("memberId") String memberId,
                                                    @Query("doctorId") String doctorId);


    /**
     * Posts memberId and doctorId, both as query parameters, to the doctor rsv endpoint and parses
     * the reply into GuaHaoEntity. getYiGuaHaoYiSheng reads the paged doctorRsv list for the same
     * memberId, so entries created here are read back through that method.
     */
    @POST("rest/doctor/rsv")
    Call<GuaHaoEntity> guaoHaoJieKou(@Query("appkey") String appkey,
                                     @Query("sign")String sign, @Query("timestamp") String timestamp,
                                     @Query("memberId")String memberId,@Query("doctorId") String doctorId);

    /**
     * Paged read with pageNo and pageSize declared as int, while the hospital, doctor and message
     * lists take them as Strings. Retrofit turns both forms into the same decimal text: pageNo 2
     * with pageSize 10 becomes pageNo=2&pageSize=10 either way. The int form just keeps
     * non-numeric text out at compile time.
     */
    @POST("rest/doctorRsv/list")
    Call<TellDoctorEntity> getYiGuaHaoYiSheng(@Query("appkey") String appkey,
                                                   @Query("sign")String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    //获取用户当日数据
    @POST("rest/member/everyday/index")
    Call<YongHuDangTianShuJu> getDangTianShuJu(@Query("appkey") String appkey,
                                               @Query("sign")String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentDay")String currentDay);


    //患者睡前是否限水提交数据
    @POST("rest/member/everyday/sleeplimitwater")
    Call<BaseEntity> isLimitWaterBeforSleep(@Query("appkey") String appkey,
                                            @Query("sign")String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId,
                                            @Query("currentDay")String currentDay,
                                            @Query("ifsleeplimitwater") int status);

    //晚餐后饮水提交数据API
    @POST("rest/member/everyday/nightdinnerwater")
    Call<WanCanHouYinShuiEntity> tiJiaoWanCanYinShui(@Query("appkey") String appkey,
                                            @Query("sign")String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId,
                                            @Query("amount")String amount,
                                              @Query("currentDay")String currentDay,
                                              @Query("hour") String hour,
                                              @Query("minute")String minute);

    //晚餐时间提交数据API
    @POST("rest/member/everyday/nightdinner")
    Call<ChengGongEntity> tiJiaoWanCanShiJian(@Query("appkey") String appkey,
                                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                         @Query("memberId") String memberId,
                                                         @Query("currentDay") String currentDay,
                                                         @Query("hour") int hour,
                                                         @Query("minute") int minute);

    //白天早晨起床时间提交数据API
    @POST("rest/member/everyday/wakeup")
    Call<ChengGongEntity> tiJiaoZaoChenQiChuangShiJian(@Query("appkey") String appkey,
                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId") String memberId,
                                              @Query("currentDay") String currentDay,
                                              @Query("hour") int hour,
                                              @Query("minute") int minute);

    //夜间 上床睡觉时间提交数据API
    @POST("rest/member/everyday/nightsleep")
    Call<ChengGongEntity> tiJiaoWanShangShuiJiao(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentDay") String currentDay,
                                               @Query("hour") int hour,
                                               @Query("minute") int minute);


    //获取全部就诊方案
    @POST("rest/palantype/list")
    Call<TreatmentEntity> treatmentOptionsList(@Query("appkey") String appkey,
                                                         @Query("sign") String sign, @Query("timestamp") String timestamp);

    //添加就诊
    @POST("rest/member/palantype/add")
    Call<BaseEntity> treatmentEntry(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("plantype") String plantype,
                                               @Query("plantypeId") String plantypeId,
                                               @Query("amount") String amount,
                                               @Query("startDay") String startDay,
                                               @Query("endDay") String endDay);

    //获取已经添加的就诊记录
    @POST("rest/member/palantype/list")
    Call<TreatmentHistory> getTreatmentHistory(@Query("appkey") String appkey,
                                     @Query("sign") String sign, @Query("timestamp") String timestamp,
                                     @Query("memberId") String memberId,
                                     @Query("currentDay") String currentDay);

    //提交是否尿床
    @POST("rest/member/everynight/bed")
    Call<ChengGongEntity> shiFouNiaoChuang(@Query("appkey") String appkey,
                                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                         @Query("memberId") String memberId,
                                                         @Query("currentDay") String currentDay,
                                                         @Query("ifbed") int ifbed);

    //显示就诊方案统计
    @POST("rest/member/palanstatis/summary")
    Call<QiTaZhiLiaoHuiZong> getQiTiZhiLiaoHuiZong(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId,
                                                   @Query("currentMonth") String currentMonth);

    //查询饮水摄入统计
    @POST("rest/member/drinkwaterstatis/list")
    Call<BaiTianYeTiSheRu> getPaiTianYeTiSheRu(@Query("appkey") String appkey,
                                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                         @Query("memberId") String memberId,
                                                         @Query("currentMonth") String currentMonth,
                                                         @Query("timetype") int timetype);

    //查询当日饮水摄入记录
    @POST("rest/member/drinkwater/list")
    Call<BaiTianYeTiChiEmtity> getBaiTianYeTiRec(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentDay") String currentDay);

    //查询当日饮水记录（标尺）
    @POST("rest/member/drinkwater/list")
    Call<BiaoChiYinShuiEntity> getBiaoChiHeShuiJiLu(@Query("appkey") String appkey,
                                                    @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                    @Query("memberId") String memberId,
                                                    @Query("currentDay") String currentDay);

    //添加饮水记录
    @POST("rest/member/drinkwater/add")
    Call<BaseEntity> setBaiTianYeTiRec(@Query("appkey") String appkey,
                                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                 @Query("memberId") String memberId,
                                                 @Query("amount") String amount,
                                                 @Query("currentDay") String currentDay,
                                                 @Query("hour") String hour,
                                                 @Query("minute") String minute,
                                                 @Query("timetype") int type);

    //夜间饮水记录
    @POST("rest/member/everydaystatis/nightdinnerwater")
    Call<YeJianCanHouYinShui> getYeJianCanHouYinShui(@Query("appkey") String appkey,
                                                     @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                     @Query("memberId") String memberId,
                                                     @Query("currentMonth") String currentMonth);

    //日间记录汇总
    @POST("rest/member/everydaystatis/summary")
    Call<BaiTianJiLuHuiZong> getBaiTianJiLuHuiZong(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId,
                                                   @Query("currentMonth") String currentMonth,
                                                   @Query("timetype") int type);

    //查询起床时间统计
    @POST("rest/member/everydaystatis/wakeupTime")
    Call<QiChuangShiJian> getBaiTianJiLuQiChuangShijian(@Query("appkey") String appkey,
                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId") String memberId,
                                              @Query("currentMonth") String currentMonth);

    //获取白天排便概况
    @POST("rest/member/everydaystatis/defecate")
    Call<BaiTianPaiBianEntity> getBaiTiandangYuepaibian(@Query("appkey") String appkey,
                                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                        @Query("memberId") String memberId,
                                                        @Query("currentMonth") String currentMonth);


    //白天 尿量 概要
    @POST("rest/member/bedstatis/strategy ")
    Call<BaiTianTongJiGaiKuang> getBaiTianJiLuPaiNiaoDiBu(@Query("appkey") String appkey,
                                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                              @Query("memberId") String memberId,
                                                              @Query("currentMonth") String currentMonth,
                                                              @Query("timetype") int type);

    //白天 当月排尿统计
    @POST("rest/member/bedstatis/list")
    Call<BaiTianDangYuePaiNiaoEntity1> getBaiTianPaiNiaoJiLu(@Query("appkey") String appkey,
                                                             @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                             @Query("memberId") String memberId,
                                                             @Query("currentMonth") String currentMonth,
                                                             @Query("timetype") int type);

    //获取睡前限水统计
    @POST("rest/member/everydaystatis/sleeplimitwater")
    Call<ShuiQianXianShui> getShuiQianXianshiu(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentMonth") String currentMonth);

    //获取晚餐时间统计
    @POST("rest/member/everydaystatis/nightdinnerTime")
    Call<WancanShiJian> getWanCanShiJian(@Query("appkey") String appkey,
                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                         @Query("memberId") String memberId,
                                         @Query("currentMonth") String currentMonth);

    //获取夜间睡觉时间
    @POST("rest/member/everydaystatis/nightsleepTime")
    Call<YeJianShuiJiaoShiJian> getYeJianJiLuShuiJiaoShiJian(@Query("appkey") String appkey,
                                                             @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                             @Query("memberId") String memberId,
                                                             @Query("currentMonth") String currentMonth);

    //获取列表数据
    @POST("rest/member/bedwake/list")
    Call<JiaoXingPaiNiaoJiLuEntity> getJiaoXingJiLudata(@Query("appkey") String appkey,
                                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                        @Query("memberId") String memberId,
                                                        @Query("currentDay") String currentDay);


    //提交叫醒记录
    @POST("rest/member/bedwake/add")
    Call<ChengGongEntity> tiJiaoJiaoXingJiLu(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId") String memberId,
                                           @Query("wakeway") int wakeway,
                                           @Query("wakelevel") int wakelevel,
                                             @Query("currentDay") String currentDay,
                                             @Query("hour") int hour,
                                             @Query("minute") int minute,
                                             @Query("timetype") int timeType);

    //获取夜间 尿床统计
    @POST("rest/member/everydaystatis/bed")
    Call<YeJianNiaoChuangJiLu> getYeJianNiaoChuangJiLu(@Query("appkey") String appkey,
                                                       @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                       @Query("memberId") String memberId,
                                                       @Query("currentMonth") String currentMonth);

    //获取「是否尿床统计」
    @POST("rest/member/everydaystatis/isBed_strategy ")
    Call<YeJianNiaoChuangPinLv> getYeJianNiaoChuangPinLv(@Query("appkey") String appkey,
                                                                @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                                @Query("memberId") String memberId,
                                                                @Query("currentMonth") String currentMonth);

    //获取夜间排尿统计
    @POST("rest/member/bedstatis/list")
    Call<YeJianPaiNiaoJiLu> getYeJianJiLuPaiNiao(@Query("appkey") String appkey,
                                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                 @Query("memberId") String memberId,
                                                 @Query("currentMonth") String currentMonth,
                                                 @Query("timetype") int type);

    //夜间排尿表
    @POST("rest/member/bed/list")
    Call<YeJianPaiNiaoBiaoChiEmtity> getYeJianPaiNiao24BiaoChi(@Query("appkey") String appkey,
                                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                               @Query("memberId") String memberId,
                                                               @Query("currentDay") String currentDay);

    //获取夜间记录汇总
    @POST("rest/member/everydaystatis/summary")
    Call<YeJianJiLuHuiZong> getYeJianHuiZong(@Query("appkey") String appkey,
                                             @Query("sign") String sign, @Query("timestamp") String timestamp,
                                             @Query("memberId") String memberId,
                                             @Query("currentMonth") String currentMonth,
                                             @Query("timetype") int timetype);
    //获取夜间膀胱统计
    @POST("rest/member/bedstatis/strategy ")
    Call<YeJianPangGuang> getYeJianPaiNiaoPangGuang(@Query("appkey") String appkey,
                                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                 @Query("memberId") String memberId,
                                                 @Query("currentMonth") String currentMonth,
                                                 @Query("timetype") int timetype);
    //获取用药记录汇总
    @POST("rest/member/dosestatis/summary")
    Call<YongYaoJiLuHuiZong> getYongYaoJiLuHuiZong(@Query("appkey") String appkey,
                                                       @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                       @Query("memberId") String memberId,
                                                       @Query("currentMonth") String currentMonth);

    //添加就诊方案执行记录
    @POST("rest/member/palantypelog/add")
    Call<RecordLog> setRecordLog(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId,
                                                   @Query("memberPlanId") String memberPlanId,
                                                   @Query("drugState") String drugState,
                                                   @Query("currentDay") String currentDay);

    //提交夜间尿量
    @POST("rest/member/bed/add")
    Call<WanCanHouYinShuiEntity> tiJiaoYeJianNiaoLiang(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId,
                                                   @Query("amount") int amount,
                                                   @Query("currentDay")String currentDay,
                                                   @Query("hour") int hour,
                                                   @Query("minute")int minute,
                                                   @Query("timetype")int type);

    //夜间 起床方式
    @POST("rest/member/bedwakestatis/list")
    Call<YeJianJiaoXing> getYeJianJiaoXingFenXi(@Query("appkey") String appkey,
                                                @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                @Query("memberId") String memberId,
                                                @Query("currentMonth") String currentMonth);

    //当日基本情况
    @POST("rest/member/statis/day")
    Call<DayRecordEntity> getDayOfRecord(@Query("appkey") String appkey,
                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                         @Query("memberId") String memberId,
                                         @Query("currentDay") String currentDay);

    //查看日历上的图标
    @POST("rest/member/statis/list")
    Call<RecMarkEntity> getCalendarMark(@Query("appkey") String appkey,
                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                        @Query("memberId") String memberId,
                                        @Query("startDay") String startDay,
                                        @Query("endDay") String endDay);

    //添加家族病史
    @POST("rest/member/family/add")
    Call<FamilyhistoryAddEntity> addFamilyHistory(@Query("appkey") String appkey,
                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                        @Query("memberId") String memberId,
                                        @Query("familyState") String familyState);

    //删除家族病史
    @POST("rest/member/family/delete")
    Call<BaseEntity> removeFamilyHistory(@Query("appkey") String appkey,
                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId") String memberId,
                                              @Query("familyid") String familyid);

    //获取家族病史列表
    @POST("rest/member/family/list")
    Call<FamilyhistoryListEntity> getFamilyHistorylist(@Query("appkey") String appkey,
                                            @Query("sign") String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId);

    /**
     * Posts to the same family list path as getFamilyHistorylist, with the same four arguments,
     * but Retrofit parses the reply into JiaZuBingEntity instead of FamilyhistoryListEntity.
     * Choosing between the two changes only the Java shape of the result, never the request that
     * reaches the server.
     */
    @POST("rest/member/family/list")
    Call<JiaZuBingEntity> getJiaZuBingShi(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("memberId") String memberId);
    //设置起床时间
    @POST("rest/member/everyday/wakeup")
    Call<BaseEntity> setBaiTianGetUpTime(@Query("appkey") String appkey,
                                            @Query("sign") String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId,
                                            @Query("currentDay") String currentDay,
                                            @Query("hour") String hour,
                                            @Query("minute") String minute);

    //记录是否驱安
    @POST("rest/member/everyday/dose")
    Call<BaseEntity> setIsQuAnJiaYa(@Query("appkey") String appkey,
                                            @Query("sign") String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId,
                                            @Query("currentDay") String currentDay,
                                            @Query("ifdose") String ifdose);

    //获取全安加压速记录列表
    @POST("rest/member/dose/list")
    Call<QAJYSEmtity> quanJiaYasuList2(@Query("appkey") String appkey,
                                             @Query("sign") String sign, @Query("timestamp") String timestamp,
                                             @Query("memberId") String memberId,
                                             @Query("currentDay") String currentDay);
    /**
     * Sends exactly the same request as quanJiaYasuList2 but declares BaseEntity as the response
     * type, so the caller gets only what BaseEntity maps from the reply. When record details are
     * needed, the QAJYSEmtity variant is the one that reads them; both hit the same dose list path
     * for one currentDay.
     */
    @POST("rest/member/dose/list")
    Call<BaseEntity> quanJiaYasuList(@Query("appkey") String appkey,
                                             @Query("sign") String sign, @Query("timestamp") String timestamp,
                                             @Query("memberId") String memberId,
                                             @Query("currentDay") String currentDay);

    //全安加压速记录接口
    @POST("rest/member/dose/add")
    Call<BaseEntity> quanJiaYaSuAdd(@Query("appkey") String appkey,
                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                              @Query("memberId") String memberId,
                                              @Query("amount") int amount,
                                              @Query("currentDay") String currentDay,
                                              @Query("hour")int hour,
                                              @Query("minute") int minute);
    /**
     * Same endpoint and query keys as quanJiaYaSuAdd, but amount, hour and minute are Strings, so
     * the caller's text goes into the URL as given. The int version always sends plain decimal
     * numbers: an hour held as "07" is sent as 07 here but as 7 through the int form. The two have
     * distinct names, so the choice is explicit at each call site rather than made by overload
     * resolution.
     */
    @POST("rest/member/dose/add")
    Call<BaseEntity> quanJiaYaSuAdd2(@Query("appkey") String appkey,
                                    @Query("sign") String sign, @Query("timestamp") String timestamp,
                                    @Query("memberId") String memberId,
                                    @Query("amount") String amount,
                                    @Query("currentDay") String currentDay,
                                    @Query("hour")String hour,
                                    @Query("minute") String minute);

    //获取最近一次全安加压速记录
    @POST("rest/member/dose/last")
    Call<LastQuAnJiaYaSuValueEntity> getLastQuanJiayaSuValue(@Query("appkey") String appkey,
                                    @Query("sign") String sign, @Query("timestamp") String timestamp,
                                    @Query("memberId") String memberId);

    //获取全安加压速月度统计
    @POST("rest/member/dosestatis/list")
    Call<QuAnJiaYaSu> getQuAnJiaYaSuMonth(@Query("appkey") String appkey,
                                    @Query("sign") String sign, @Query("timestamp") String timestamp,
                                    @Query("memberId") String memberId,
                                    @Query("currentMonth") String currentMonth);

    //提交是否排便
    @POST("rest/member/everyday/defecate")
    Call<ChengGongEntity> setPaiBian(@Query("appkey") String appkey,
                                            @Query("sign") String sign, @Query("timestamp") String timestamp,
                                            @Query("memberId") String memberId,
                                            @Query("currentDay") String currentDay,
                                            @Query("ifdefecate") int status);

    //获取常见问题列表
    @POST("rest/commonquestions/list")
    Call<ChangJianWenTiEntity1> getChangJIanWenTi(@Query("appkey") String appkey,
                                                     @Query("sign") String sign, @Query("timestamp") String timestamp);
    //获取患者尿量统计
    @POST("rest/member/statis/strategy ")
    Call<HuanZheNiaoLiang> getHuanZheNiaoLiang(@Query("appkey") String appkey,
                                                  @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                  @Query("memberId") String memberId);
    @POST("rest/member/bedquestion/add")
    Call<NiaoChaungWeDaFaBu> FaBuNiaoCuangWenTi(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId") String memberId, @Query("doctorId") String doctorId,
                                           @Query("questionTitle") String questionTitle, @Query("questionContent") String questionContent, @Body RequestBody questionPhoto);
    /**
     * Lists one member's defecation records for a single day; currentDay is passed through
     * unchanged, so its text must already match the date format the server reads.
     * editDefecationRecord and deleteDefecationRecord address a single record by defecateId rather
     * than by day.
     */
    @POST("rest/member/defecate/list")
    Call<PaiBianRecEmtity> getBaiTianDaBianRecList(@Query("appkey") String appkey,
                                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                 @Query("memberId") String memberId, @Query("currentDay") String currentDay);

    /**
     * Changes an existing record. defecateId picks the record and defecateTypeId gives its type;
     * the same type key is used by setBaiTianDaBianType when a record is added. Both ids are plain
     * Strings, and nothing here checks that either one exists before the request is sent.
     */
    @POST("rest/member/defecate/edit")
    Call<BaseEntity> editDefecationRecord(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId, @Query("defecateTypeId") String defecateTypeId, @Query("defecateId") String defecateId);

    //删除排便记录
    @POST("rest/member/defecate/delete")
    Call<BaseEntity> deleteDefecationRecord(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("memberId") String memberId, @Query("defecateId") String defecateId);

    /**
     * Same path and key as isLimitWaterBeforSleep, but the ifsleeplimitwater value is a String
     * held in a parameter named day rather than an int named status. The server receives identical
     * text for "1" here and 1 there; the two methods differ only in what the caller passes and in
     * nothing on the wire.
     */
    @POST("rest/member/everyday/sleeplimitwater")
    Call<BaseEntity> setSleepLimitWater(@Query("appkey") String appkey,
                                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                 @Query("memberId") String memberId,
                                                 @Query("currentDay") String currentDay,
                                                 @Query("ifsleeplimitwater") String day);

    /**
     * Reads the bed list for one day. This is the same request getYeJianPaiNiao24BiaoChi makes,
     * but the reply is parsed into BaiTianNiaoBiaoChiEmtity. No timetype is sent, so the request
     * itself carries nothing that tells the two uses apart; only the entity each one reads the
     * reply into differs.
     */
    @POST("rest/member/bed/list")
    Call<BaiTianNiaoBiaoChiEmtity> getBaiTianPaiNiaoRec(@Query("appkey") String appkey,
                                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                        @Query("memberId") String memberId,
                                                        @Query("currentDay") String currentDay);

    /**
     * Sends the caller's versionCode and appType as integers and parses the reply into
     * ServerApkInfo. This method only carries the numbers; any comparison between the installed
     * version and the server's answer happens wherever the response is read, not here.
     */
    @POST("rest/ver/index")
    Call<ServerApkInfo> getApkCode(@Query("appkey") String appkey,
                                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                        @Query("versionCode") int versionCode,
                                                        @Query("appType") int apptype);

    //添加排尿记录
    @POST("rest/member/bed/add")
    Call<BaseEntity> setBaiTianPaiNiaoRec(@Query("appkey") String appkey,
                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                        @Query("memberId") String memberId,
                                        @Query("amount") String amount,
                                        @Query("currentDay") String currentDay,
                                          @Query("hour")String hour,
                                          @Query("minute") String minute,
                                          @Query("timetype") int type,
                                          @Query("isMornbed") int isMornbe);

    /**
     * Adds a defecation record for currentDay with the given defecateTypeId. Unlike the urine,
     * drink and dose adds, it sends no hour or minute, so the request places the record on a day
     * but not at a time of day.
     */
    @POST("rest/member/defecate/add")
    Call<BaseEntity> setBaiTianDaBianType(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("memberId") String memberId, @Query("defecateTypeId") String defecateTypeId, @Query("currentDay") String currentDay);

    /**
     * An overload of setBaiTianPaiNiaoRec that posts to the drinkwater add path, like
     * setBaiTianYeTiRec, with timetype sent as a String. Java picks between the two overloads at
     * compile time by argument count and types: nine arguments ending in a String select this one,
     * and ten ending in two ints select the bed add version. A change to the argument list at a
     * call site can therefore change which endpoint is hit.
     */
    @POST("rest/member/drinkwater/add")
    Call<BaseEntity> setBaiTianPaiNiaoRec(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("memberId") String memberId,
                                          @Query("amount") String amount,
                                          @Query("currentDay") String currentDay,
                                          @Query("hour")String hour,
                                          @Query("minute") String minute,
                                          @Query("timetype") String type);
    /**
     * Fetches the defecation type list with only the three common parameters, so the request names
     * no member. The type ids passed to setBaiTianDaBianType and editDefecationRecord as
     * defecateTypeId are Strings the caller supplies; nothing ties them to this list at compile
     * time.
     */
    @POST("rest/defecateType/list")
    Call<PaiBianTypeEmtity> getBaiTianPaiBianType(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp);



    /**
     * Same path and ifdose key as setIsQuAnJiaYa, but the flag is an int named numFlag rather than
     * a String. Both end up as text in the URL: 1 here and "1" there both produce ifdose=1. The
     * only difference is the argument type the caller must provide.
     */
    @POST("rest/member/everyday/dose")
    Call<BaseEntity> isUsequanJiaYaSu(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("memberId") String memberId,
                                          @Query("currentDay") String currentDay,
                                          @Query("ifdose") int numFlag);

    /**
     * Paged list of the member's questions, with pageNo and pageSize as ints. The values are sent
     * exactly as given, so whether the first page is 0 or 1 is a server convention that this
     * interface does not fix; callers must agree with it.
     */
    @POST("rest/member/bedquestion/list")
    Call<EnuresisEquiryEntity> getNiaoChuangWenDaList(@Query("appkey") String appkey,
                                                      @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                      @Query("memberId") String memberId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * Reads the replies to one question. questionId selects the thread and memberId is sent
     * alongside it, with int paging like getNiaoChuangWenDaList. Each page is a separate Call, so
     * fetching the next page means a new invocation with a higher pageNo, not a reused Call.
     */
    @POST("rest/member/bedquestion/replylist")
    Call<WenDaList> getWenDaList(@Query("appkey") String appkey,
                                 @Query("sign") String sign, @Query("timestamp") String timestamp,
                                 @Query("memberId") String memberId, @Query("questionId") String questionId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * Returns one question's detail for the given questionId and memberId, parsed into
     * WenTiXiangQing. Unlike the other entity types here, that class is imported from a UI
     * fragment package rather than from pojoentity, so moving or renaming it touches this
     * interface too.
     */
    @POST("rest/member/bedquestion/view")
    Call<WenTiXiangQing> getWenTiXiangQing(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId") String memberId, @Query("questionId") String questionId);

    /**
     * Reads the bedwakestatis strategy path for one member and month, parsed into
     * JiaoXingCiShuEntity. getYeJianJiaoXingFenXi reads the bedwakestatis list path with the same
     * memberId and currentMonth, so the two calls describe the same month from different
     * endpoints.
     */
    @POST("rest/member/bedwakestatis/strategy ")
    Call<JiaoXingCiShuEntity> getJiaoXingCiShu(@Query("appkey") String appkey,
                                                   @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                   @Query("memberId") String memberId, @Query("currentMonth") String currentMonth);

    /**
     * Lists questionnaires without any memberId, paged with String pageNo and pageSize. Answers go
     * back to the question answer path through tiJiaoWenTiDaAn, and the member's answer log is
     * read from reanswerlog through getWenJuanJieGuo.
     */
    @POST("rest/question/list")
    Call<WenJuanEntity> getWenJuanLieBiao(@Query("appkey") String appkey,
                                          @Query("sign") String sign, @Query("timestamp") String timestamp,
                                          @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    @Headers({"Content-Type:application/json",
            "Accept: application/json"})
    @POST("rest/question/answer")
    Call<WenJuanFanHuiEntity> tiJiaoWenTiDaAn(@Query("appkey") String appkey,
                                              @Query("sign") String sign, @Query("timestamp") String time,
                                              @Query("memberId") String memberId, @Body RequestBody answerList);

    /**
     * Reads the member's answer log from the reanswerlog list path into WenJuanJieGuo. It takes no
     * paging parameters, so one call returns whatever the server sends for that memberId, with no
     * way to ask for a further page here.
     */
    @POST("rest/member/reanswerlog/list")
    Call<WenJuanJieGuo> getWenJuanJieGuo(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId") String memberId);

    /**
     * The value passed as memberId is sent under the acId query key, so the key, not the parameter
     * name, decides what the server reads. Paging uses ints, as in getYiGuaHaoYiSheng. For
     * example, acId 3 with pageNo 1 and pageSize 10 becomes acId=3&pageNo=1&pageSize=10.
     */
    @POST("rest/article/list")
    Call<WenZhangLiBiaoEntity> getWenZhangLieBiao(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("acId") String memberId,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * Posts a per-night flag under issleepbed for currentDay; the int num is sent as its decimal
     * text. The reply is parsed into YeJianJiaoXingPaiNiao, a different type from the
     * ChengGongEntity returned by shiFouNiaoChuang, the other everynight post.
     */
    @POST("rest/member/everynight/sleepbed")
    Call<YeJianJiaoXingPaiNiao> setYeJianJiaoXing(@Query("appkey") String appkey,
                                                       @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                       @Query("memberId") String memberId,
                                                       @Query("currentDay") String currentDay,
                                                       @Query("issleepbed") int num);

    //获取消息列表
    @POST("rest/member/newnotice/list")
    Call<PatinfoMessageEntity> getPatientInfoMessage(@Query("appkey") String appkey,
                                        @Query("sign") String sign, @Query("timestamp") String timestamp,
                                        @Query("memberId") String memberId,
                                        @Query("pageNo") String pageNo,
                                        @Query("pageSize") String pageSize);

    //忘记密码获取验证码请求
    @POST("rest/password/forget/sendValidCode")
    Call<WangJiMiMaEntity> getWjYanZhengMa(@Query("appkey") String appkey,
                                       @Query("sign") String sign, @Query("timestamp") String timestamp,
                                       @Query("mobile") String mobile);


    /**
     * Sets a new password by mobile number and mobileCode, with no memberId, so no member id is
     * needed. Only newPasswd is in the form body, while mobile and mobileCode stay in the query
     * string. The code comes from getWjYanZhengMa, which posts to the forget sendValidCode path,
     * not to the register one used by yanZhengMa.
     */
    @POST("rest/password/update")
    @FormUrlEncoded
    Call<XinMiMaEntity> tiJiaoXinMiMa(@Query("appkey") String appkey,
                                         @Query("sign") String sign, @Query("timestamp") String timestamp,
                                         @Query("mobile") String mobile,
                                         @Field("newPasswd") String password,
                                         @Query("mobileCode") String code);

    //获取膀胱统计
    @POST("rest/member/statis/strategy")
    Call<DiBuShuJuEntity> getPangguangInfo(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp,
                                           @Query("memberId") String memberId);
    //查询某一天的统计数据
    @POST("rest/member/statis/day")
    Call<RecordByDateEntity> getGaiKuangByDate(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentDay") String currentDay);

    //查询某月的统计汇总
    @POST("rest/member/statis/summary")
    Call<Summary> statisSummary(@Query("appkey") String appkey,
                                               @Query("sign") String sign, @Query("timestamp") String timestamp,
                                               @Query("memberId") String memberId,
                                               @Query("currentMonth") String currentMonth);

    //获取健康主页标题请求
    @POST("rest/articleclass/list")
    Call<HealthTitleEntity> getHealthTitle(@Query("appkey") String appkey,
                                           @Query("sign") String sign, @Query("timestamp") String timestamp);

    //获取家长交流列表
    @POST("rest/member/discuss/list")
    Call<PatriarchExchangeListEntity> patriarchExchangeList(@Query("appkey") String appkey,
                                                            @Query("sign") String sign,
                                                            @Query("timestamp") String timestamp,
                                                            @Query("memberId") String memberId, @Query("pageNo") String page,@Query("pageSize") String pageSize);


    /**
     * Reads one discussion by discussId, with memberId sent alongside it. Replies are not part of
     * this call; they are paged separately by patriarchExchangeReplyList using the same discussId.
     */
    @POST("rest/member/discuss/view")
    Call<PatriarchExchangeWatchEntity> patriarchExchangeWatch(@Query("appkey") String appkey,
                                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                              @Query("memberId") String memberId, @Query("discussId") String discussId);
    /**
     * Publishes a discussion with attachments. Title and content are query parameters and files is
     * the raw request body. Retrofit throws before sending if files is null, so a post without
     * pictures goes through patriarchExchangePublishNoPic. That method sends the same path and
     * keys with no body, and both parse the reply into PatriarchExchangePublishEntity.
     */
    @POST("rest/member/discuss/add")
    Call<PatriarchExchangePublishEntity> patriarchExchangePublish(@Query("appkey") String appkey,
                                                                  @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                                  @Query("memberId") String memberId,
                                                                  @Query("discussTitle") String title,
                                                                  @Query("discussContent") String content,
                                                                  @Body RequestBody files);
    /**
     * Same path and query keys as patriarchExchangePublish but with no body parameter, so Retrofit
     * sends the POST with an empty body. This keeps the picture-free case away from the null-body
     * check that the attachment variant enforces.
     */
    @POST("rest/member/discuss/add")
    Call<PatriarchExchangePublishEntity> patriarchExchangePublishNoPic(@Query("appkey") String appkey,
                                                                       @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                                       @Query("memberId") String memberId,
                                                                       @Query("discussTitle") String title,
                                                                       @Query("discussContent") String content);
    /**
     * Adds a reply to the discussion named by discussId. replyContent rides in the query string
     * and is URL-encoded there, so a long reply lengthens the URL rather than filling a body. The
     * reply is parsed into PatriarchExchangeReplyEntity.
     */
    @POST("rest/member/discuss/reply")
    Call<PatriarchExchangeReplyEntity> patriarchExchangeReply(@Query("appkey") String appkey,
                                                              @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                              @Query("memberId") String memberId,
                                                              @Query("discussId") String discussId,
                                                              @Query("replyContent") String content);

    /**
     * Pages through the replies to one discussion using String pageNo and pageSize; for example
     * "1" and "20" produce pageNo=1&pageSize=20. It reads back what patriarchExchangeReply writes
     * for the same discussId, and each page needs its own Call.
     */
    @POST("rest/member/discuss/replylist")
    Call<PatriarchExchangeReplyListEntity> patriarchExchangeReplyList(@Query("appkey") String appkey,
                                                                      @Query("sign") String sign, @Query("timestamp") String timestamp,
                                                                      @Query("memberId") String memberId,
                                                                      @Query("discussId") String discussId,
                                                                      @Query("pageNo") String page,
                                                                      @Query("pageSize") String pageSize);




}
