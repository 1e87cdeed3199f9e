/*
 * Dagger module that supplies the home screen's data interface and a SeeDoctorInterfaceImp, each
 * built around the injected ApiService.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.homefragment.HomFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragmentInterface;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModules {


    /**
     * With ActivityScope, a component of that scope keeps one instance instead of calling this
     * method again on every request.
     */
    @ActivityScope
    @Provides
    public HomeFragmentInterface provideHomeFragmentInterface(ApiService apiService){
        return  new HomFragmentInterfaceImp(apiService);
    }
    @ActivityScope
    @Provides
    public SeeDoctorInterfaceImp provideSeeDoctorInterfaceImp(ApiService apiService){
        return new SeeDoctorInterfaceImp(apiService);
    }

}
