/*
 * Dagger module that builds an EnuresisEquiryInterfaceImp from the injected ApiService; under
 * @ActivityScope, one instance is reused within each scoped component.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class EnuresisEquiryModul {

    @ActivityScope
    @Provides
    public  EnuresisEquiryInterfaceImp provideEnuresisEquiryInterface(ApiService apiService){
        return new EnuresisEquiryInterfaceImp(apiService);
    }
}
