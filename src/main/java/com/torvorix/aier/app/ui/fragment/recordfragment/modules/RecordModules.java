/*
 * Dagger module that builds a RecorfFragmentInterfaceImp around the injected ApiService; the
 * @ActivityScope annotation lets a component with that scope reuse one instance.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordModules {

    @ActivityScope
    @Provides
    public RecorfFragmentInterfaceImp provideRecorFragmentInterface(ApiService apiService) {
        return new RecorfFragmentInterfaceImp(apiService);
    }

}
