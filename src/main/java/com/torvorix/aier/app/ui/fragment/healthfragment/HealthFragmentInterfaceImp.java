/*
 * Presenter that talks to the server through the Retrofit ApiService. getData fetches the health
 * category titles for HealthFragment, and getFenLeiShuJu fetches one page of articles in a
 * category for an ExerciseFragment. Each request carries a fresh timestamp and a signature derived
 * from it, runs asynchronously via enqueue, and hands the parsed body, or null on failure,
 * straight back to the fragment.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.ExerciseFragment;
import com.torvorix.aier.app.ui.pojoentity.HealthTitleEntity;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthFragmentInterfaceImp implements HealthFragmentInterfacer,
        Parcelable {
    private ApiService apiService;

    @Inject
    public HealthFragmentInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getData(final HealthFragmentLisennerInterface lisenner,
                        final HealthFragment healthFragment) {
        // The timestamp is read once and used for both the signature and the request, so the two
        // match.
        String time = Util.getTimestamp();

        String sign = Util.getSign(time);
        Call<HealthTitleEntity> call = apiService.getHealthTitle("200001", sign, time);
        call.enqueue(new Callback<HealthTitleEntity>() {
            @Override
            public void onResponse(Call<HealthTitleEntity> call, Response<HealthTitleEntity> response) {
                // response.body() is null for a non-success HTTP code, so getTitle then sees the
                // same null it gets on failure.
                healthFragment.getTitle(response.body());
            }

            @Override
            public void onFailure(Call<HealthTitleEntity> call, Throwable t) {
                healthFragment.getTitle(null);
            }
        });
    }

    @Override
    public void getFenLeiShuJu(final ExerciseFragment exerciseFragment, HealthTitleEntity.JsondataBean bean, int numberPage) {

        String time = Util.getTimestamp();
        String sgin = Util.getSign(time);

        // Page size is fixed at 20; numberPage is passed through unchanged, and bean.acId selects
        // the category.
        Call<WenZhangLiBiaoEntity> call = apiService.getWenZhangLieBiao("200001", sgin, time, bean.acId, numberPage, 20);
        call.enqueue(new Callback<WenZhangLiBiaoEntity>() {
            @Override
            public void onResponse(Call<WenZhangLiBiaoEntity> call, Response<WenZhangLiBiaoEntity> response) {
                exerciseFragment.setList(response.body());
            }

            @Override
            public void onFailure(Call<WenZhangLiBiaoEntity> call, Throwable t) {
                exerciseFragment.setList(null);
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, and the Parcel constructor reads nothing, so an instance recreated from
     * a parcel has a null apiService.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected HealthFragmentInterfaceImp(Parcel in) {
    }

    /**
     * Parcelable creator; createFromParcel goes through the empty Parcel constructor.
     */
    public static final Creator<HealthFragmentInterfaceImp> CREATOR = new Creator<HealthFragmentInterfaceImp>() {
        @Override
        public HealthFragmentInterfaceImp createFromParcel(Parcel source) {
            return new HealthFragmentInterfaceImp(source);
        }

        @Override
        public HealthFragmentInterfaceImp[] newArray(int size) {
            return new HealthFragmentInterfaceImp[size];
        }
    };
}
