/*
 * Binds EnuresisCaseFragmentInterface by building an EnuresisCaseFragmentInterfaceImp around the
 * given ApiService. Under @ActivityScope the component caches the result, so this runs at most
 * once per component instance.
 */
package com.torvorix.aier.app.ui.fragment.enuresiscase.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragmentInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class EnuresisCaseModule {

    @Provides
    @ActivityScope
    public EnuresisCaseFragmentInterface provideEnuresisCaseFragmentInterface(ApiService mApiService){
        return new EnuresisCaseFragmentInterfaceImp(mApiService);
    }
}
