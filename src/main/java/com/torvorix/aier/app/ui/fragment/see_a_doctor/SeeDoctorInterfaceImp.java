/*
 * Issues the see-a-doctor HTTP requests and sends each result to the fragment that asked for it.
 * Every method follows the same pattern. It takes one timestamp, signs it, passes the fixed
 * "200001" value, the signature and the timestamp as the first three arguments, then enqueues the
 * call. Each callback hands the parsed body to a setter on the fragment and hands null on failure,
 * so every receiving setter must accept null. No request state is kept between calls; the only
 * field is the ApiService they all share.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.DoctorDetailFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.HospitaDoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.PatientInfoFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.SearchDoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.SearchHospitalFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.Tell_DoctorFragment;
import com.torvorix.aier.app.ui.pojoentity.AllShengFenEntity;
import com.torvorix.aier.app.ui.pojoentity.GuaHaoEntity;
import com.torvorix.aier.app.ui.pojoentity.HuanZheGuanXIEntity;
import com.torvorix.aier.app.ui.pojoentity.SearchDoctorEntity;
import com.torvorix.aier.app.ui.pojoentity.SearchHospitalEntity;
import com.torvorix.aier.app.ui.pojoentity.TellDoctorEntity;
import com.torvorix.aier.app.ui.pojoentity.TiJiaoDaAnEntity;
import com.torvorix.aier.app.ui.pojoentity.TiJiaoHuanZheEntity;
import com.torvorix.aier.app.ui.pojoentity.TouYiPiaoEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanFanHuiEntity;
import com.torvorix.aier.app.ui.pojoentity.YiShengXiangQingEntity;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the ApiService requests for the see-a-doctor screens. Each method signs the request,
 * enqueues it asynchronously and hands the parsed body back to the fragment that asked. It is
 * Parcelable but carries no state through a Parcel; an unparcelled one takes the app's ApiService.
 */
public class SeeDoctorInterfaceImp implements Parcelable {
    /**
     * Set either by the injected constructor or, for an instance rebuilt from a Parcel, from the
     * app's component; every request method depends on it being non-null.
     */
    private ApiService apiService;

    /**
     * This constructor is what the generated SeeDoctorInterfaceImp_Factory calls, so the
     * ApiService comes from the dependency graph.
     */
    @Inject
    public SeeDoctorInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getData(int page, int size, final SeeDoctorFragment seeDoctorFragment) {
        // The timestamp is read once and used both to compute the signature and as the sent
        // timestamp, so the two always match; reading it twice could give a signature for a
        // different time.
        String time = Util.getTimestamp();
        Call<WenJuanEntity> call = apiService.getWenJuanLieBiao("200001",
                Util.getSign(time), time, "" + page, "" + size);
        call.enqueue(new Callback<WenJuanEntity>() {
            @Override
            public void onResponse(Call<WenJuanEntity> call, Response<WenJuanEntity> response) {
                // Retrofit's body() is null for a non-successful HTTP status, so the fragment can
                // also get null here, not only from onFailure.
                seeDoctorFragment.setWenTi(response.body());
            }

            @Override
            public void onFailure(Call<WenJuanEntity> call, Throwable t) {
                seeDoctorFragment.setWenTi(null);
            }
        });
    }

    public void tiJiaoDaAn(String token, TiJiaoDaAnEntity tiJiaoDaAnEntity, final SeeDoctorFragment seeDoctorFragment) {
        String time = Util.getTimestamp();
        Gson gson = new Gson();
        // The answers entity is serialized with Gson and sent as the JSON request body, while the
        // signing values and token travel as separate arguments.
        String bodyStr = gson.toJson(tiJiaoDaAnEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyStr);
        Call<WenJuanFanHuiEntity> call = apiService.tiJiaoWenTiDaAn("200001",
                Util.getSign(time), time, token, body);
        call.enqueue(new Callback<WenJuanFanHuiEntity>() {
            @Override
            public void onResponse(Call<WenJuanFanHuiEntity> call, Response<WenJuanFanHuiEntity> response) {
                seeDoctorFragment.setTiJiaoDaAnfanHuiMa(response.body());
            }

            @Override
            public void onFailure(Call<WenJuanFanHuiEntity> call, Throwable t) {
               seeDoctorFragment.setTiJiaoDaAnfanHuiMa(null);
            }
        });
    }

    /**
     * Nothing is read here, matching writeToParcel, which writes nothing. The apiService field is
     * taken from the app's component.
     */
    protected SeeDoctorInterfaceImp(Parcel in) {
        apiService = MyApp.baseComponent.apiService();
    }

    /**
     * Parcelable requires this creator; unparcelling delegates to the Parcel constructor, and
     * newArray returns an array of the given size holding only nulls.
     */
    public static final Creator<SeeDoctorInterfaceImp> CREATOR = new Creator<SeeDoctorInterfaceImp>() {
        @Override
        public SeeDoctorInterfaceImp createFromParcel(Parcel in) {
            return new SeeDoctorInterfaceImp(in);
        }

        @Override
        public SeeDoctorInterfaceImp[] newArray(int size) {
            return new SeeDoctorInterfaceImp[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public void getGuaHaoYiShengLieBiao(String token, int page, int pageSize, final Tell_DoctorFragment tell_doctorFragment) {
        String time = Util.getTimestamp();
        // Unlike the other paged requests, page and pageSize are passed here as ints rather than
        // converted to strings.
        Call<TellDoctorEntity> call = apiService.getYiGuaHaoYiSheng("200001",
                Util.getSign(time), time, token, page, pageSize);
        call.enqueue(new Callback<TellDoctorEntity>() {
            @Override
            public void onResponse(Call<TellDoctorEntity> call, Response<TellDoctorEntity> response) {
                tell_doctorFragment.setYiShengLieBiao(response.body());
            }

            @Override
            public void onFailure(Call<TellDoctorEntity> call, Throwable t) {
                tell_doctorFragment.setYiShengLieBiao(null);
            }
        });
    }

    public void getYiYuanLieBiao(String key, int page, int pageSize, final SearchHospitalFragment searchHospitalFragment) {
        String time = Util.getTimestamp();
        Call<SearchHospitalEntity> call = apiService.getYiYuanLieBiao("200001",
                Util.getSign(time), time, key, "" + page, "" + pageSize);
        call.enqueue(new Callback<SearchHospitalEntity>() {
            @Override
            public void onResponse(Call<SearchHospitalEntity> call, Response<SearchHospitalEntity> response) {
                searchHospitalFragment.setYiYuanLieBiao(response.body());
            }

            @Override
            public void onFailure(Call<SearchHospitalEntity> call, Throwable t) {
                searchHospitalFragment.setYiYuanLieBiao(null);
            }
        });
    }

    public void getSouSuoYiShengLieBiao(String key, final SearchDoctorFragment searchDoctorFragment, int page, int pageSize) {
        String time = Util.getTimestamp();
        // The same doctor-search endpoint is used for the current hospital's doctor list below.
        // Here the two preceding filter arguments are null and the key is the third filter, so the
        // key acts as a free-text search.
        Call<SearchDoctorEntity> call = apiService.souSuoYishengLiebiao("200001",
                Util.getSign(time), time, null, null, key, "" + page, "" + pageSize);
        call.enqueue(new Callback<SearchDoctorEntity>() {
            @Override
            public void onResponse(Call<SearchDoctorEntity> call, Response<SearchDoctorEntity> response) {
                searchDoctorFragment.setYiShengLieBiao(response.body());
            }

            @Override
            public void onFailure(Call<SearchDoctorEntity> call, Throwable t) {
                searchDoctorFragment.setYiShengLieBiao(null);
            }
        });
    }

    public void getDangQianYiYuanYiShengLieBiao(String key, int page, int pageSize, final HospitaDoctorFragment hospitaDoctorFragment) {
        String time = Util.getTimestamp();
        // Here the key takes the first filter position and the later two are null, so the same
        // endpoint returns the doctors for the given key instead of a text search.
        Call<SearchDoctorEntity> call = apiService.souSuoYishengLiebiao("200001",
                Util.getSign(time), time, key, null, null, "" + page, "" + pageSize);
        call.enqueue(new Callback<SearchDoctorEntity>() {
            @Override
            public void onResponse(Call<SearchDoctorEntity> call, Response<SearchDoctorEntity> response) {
                hospitaDoctorFragment.setDangQianYiYuanYiShengList(response.body());
            }

            @Override
            public void onFailure(Call<SearchDoctorEntity> call, Throwable t) {
                hospitaDoctorFragment.setDangQianYiYuanYiShengList(null);
            }
        });

    }

    public void getYiShengXiangQing(String id, final DoctorDetailFragment doctorDetailFragment) {
        String time = Util.getTimestamp();
        Call<YiShengXiangQingEntity> call = apiService.getYiShengXiangQing("200001",
                Util.getSign(time), time, id);
        call.enqueue(new Callback<YiShengXiangQingEntity>() {
            @Override
            public void onResponse(Call<YiShengXiangQingEntity> call, Response<YiShengXiangQingEntity> response) {
                doctorDetailFragment.setYiShengXiangQing(response.body());
            }

            @Override
            public void onFailure(Call<YiShengXiangQingEntity> call, Throwable t) {
                doctorDetailFragment.setYiShengXiangQing(null);
            }
        });
    }

    public void tiJiaoTouYiPiao(String piaoId, String token, final DoctorDetailFragment doctorDetailFragment) {
        String time = Util.getTimestamp();
        // The method receives piaoId before token, but the service call takes token first, then
        // piaoId.
        Call<TouYiPiaoEntity> call = apiService.touYiPiao("200001",
                Util.getSign(time), time, token, piaoId);
        call.enqueue(new Callback<TouYiPiaoEntity>() {
            @Override
            public void onResponse(Call<TouYiPiaoEntity> call, Response<TouYiPiaoEntity> response) {
                doctorDetailFragment.setTouPiao(response.body());
            }

            @Override
            public void onFailure(Call<TouYiPiaoEntity> call, Throwable t) {
                doctorDetailFragment.setTouPiao(null);
            }
        });

    }

    public void guaHao(String token, String yishengId, final DoctorDetailFragment doctorDetailFragment) {
        String time = Util.getTimestamp();
        // The registration request carries the user's token and the chosen doctor's id; the
        // result, or null, goes to the same detail fragment that handles voting.
        Call<GuaHaoEntity> call = apiService.guaoHaoJieKou("200001",
                Util.getSign(time), time, token, yishengId);
        call.enqueue(new Callback<GuaHaoEntity>() {
            @Override
            public void onResponse(Call<GuaHaoEntity> call, Response<GuaHaoEntity> response) {
                doctorDetailFragment.setGuaHaoEntity(response.body());
            }

            @Override
            public void onFailure(Call<GuaHaoEntity> call, Throwable t) {
                doctorDetailFragment.setGuaHaoEntity(null);
            }
        });
    }

    public void getDiQuShengFenLieBiao(final PatientInfoFragment patientInfoFragment) {
        String time = Util.getTimestamp();
        // Only the signing values are sent, so the full region list is fetched in one request,
        // without paging.
        Call<AllShengFenEntity> call = apiService.getChengShiAll("200001",
                Util.getSign(time), time);
        call.enqueue(new Callback<AllShengFenEntity>() {
            @Override
            public void onResponse(Call<AllShengFenEntity> call, Response<AllShengFenEntity> response) {
                patientInfoFragment.setAllChengShi(response.body());
            }

            @Override
            public void onFailure(Call<AllShengFenEntity> call, Throwable t) {
                patientInfoFragment.setAllChengShi(null);
            }
        });
    }

    public void getHuanZheGuanXi(final PatientInfoFragment patientInfoFragment) {
        String time = Util.getTimestamp();
        // The fixed "contact" argument selects which list the relationship lookup returns.
        Call<HuanZheGuanXIEntity> call = apiService.getHuanZheGuanXi("200001",
                Util.getSign(time), time, "contact");
        call.enqueue(new Callback<HuanZheGuanXIEntity>() {
            @Override
            public void onResponse(Call<HuanZheGuanXIEntity> call, Response<HuanZheGuanXIEntity> response) {
                patientInfoFragment.setHuanZheGuanXI(response.body());
            }

            @Override
            public void onFailure(Call<HuanZheGuanXIEntity> call, Throwable t) {
                patientInfoFragment.setHuanZheGuanXI(null);
            }
        });
    }

    public void tiJiaoHuanZheXinXi(String token, String name, String yuefen, int sexIndex, String phone, String guanxi, String city, String share, final PatientInfoFragment patientInfoFragment)
    {
        String time = Util.getTimestamp();
        Call<TiJiaoHuanZheEntity> call = apiService.tiJiaoHuanZheXinXiShuJu("200001",
                Util.getSign(time), time, token, name, yuefen, sexIndex, phone, guanxi, city, share,null, null);
        call.enqueue(new Callback<TiJiaoHuanZheEntity>() {
            @Override
            public void onResponse(Call<TiJiaoHuanZheEntity> call, Response<TiJiaoHuanZheEntity> response) {
                patientInfoFragment.setHuanZheXinXiTiJiaoFanHui(response.body());
            }

            @Override
            public void onFailure(Call<TiJiaoHuanZheEntity> call, Throwable t) {
                patientInfoFragment.setHuanZheXinXiTiJiaoFanHui(null);
            }
        });


    }
}
