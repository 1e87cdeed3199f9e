/*
 * Dagger module that binds HealthFragmentInterfacer: provideHealthFragmentInterface wraps the
 * component's ApiService in a new HealthFragmentInterfaceImp, marked @ActivityScope for the
 * component that installs it.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfacer;

import dagger.Module;
import dagger.Provides;

@Module
public class HealthFragmentModule {
   @ActivityScope
   @Provides
   public HealthFragmentInterfacer provideHealthFragmentInterface(ApiService apiService){
        return new HealthFragmentInterfaceImp(apiService);
   }
}
