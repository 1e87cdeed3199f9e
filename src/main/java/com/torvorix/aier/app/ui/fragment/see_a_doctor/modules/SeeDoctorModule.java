/*
 * Dagger module that builds the see-a-doctor interface implementation from the injected
 * ApiService, with the provider method marked ActivityScope.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class SeeDoctorModule {
    @ActivityScope
    @Provides
    public SeeDoctorInterfaceImp provideSeeDoctorInterface(ApiService apiService) {
        return new SeeDoctorInterfaceImp(apiService);
    }
}
