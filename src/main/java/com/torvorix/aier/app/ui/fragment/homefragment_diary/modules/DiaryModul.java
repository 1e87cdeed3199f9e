/*
 * Declares how to build a DiaryInterfaceImp for injection: provideDiaryInterface wraps the
 * supplied ApiService in a new instance, under the ActivityScope annotation.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class DiaryModul {


    @ActivityScope
    @Provides
    public DiaryInterfaceImp provideDiaryInterface(ApiService apiService){
        return new DiaryInterfaceImp(apiService);
    }

}
