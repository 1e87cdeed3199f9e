/*
 * Dagger module that makes the info fragment's presenter by wrapping the ApiService it is given in
 * a MyInfoFragmentInterfaceImp.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInfoFragmentModul {
    @ActivityScope
    @Provides
    public MyInfoFragmentInterface provideMyInfoFragmentInterface(ApiService apiService) {
        return new MyInfoFragmentInterfaceImp(apiService);
    }
}
