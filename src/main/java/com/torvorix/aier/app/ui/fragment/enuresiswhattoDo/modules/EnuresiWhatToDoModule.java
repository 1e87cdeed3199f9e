/*
 * Dagger module that binds EnuresiWhatToDoFragmentInterface to an EnuresiWhatToDoInterfaceImp
 * built from the injected ApiService.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresiWhatToDoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresiWhatToDoInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class EnuresiWhatToDoModule {

    @ActivityScope
    @Provides
    public EnuresiWhatToDoFragmentInterface provideEnuresiWhatToDoFragmentInterface(ApiService
                                                                                            apiService) {
        return new EnuresiWhatToDoInterfaceImp(apiService);
    }

}
