/*
 * Turns DiaryModul's provider method into a Factory. Each get() takes an ApiService from its
 * provider and passes it to provideDiaryInterface. A null result is rejected with a
 * NullPointerException carrying the shown message. create() only wraps the constructor.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryModul_ProvideDiaryInterfaceFactory implements Factory<DiaryInterfaceImp> {
    private final DiaryModul module;

    private final Provider<ApiService> apiServiceProvider;

    public DiaryModul_ProvideDiaryInterfaceFactory(DiaryModul module,
                                                   Provider<ApiService> apiServiceProvider) {
        // These asserts reject null arguments only when the JVM runs with assertions enabled;
        // otherwise a null is stored and the failure surfaces later, in get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public DiaryInterfaceImp get() {
        return Preconditions.checkNotNull(
                module.provideDiaryInterface(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiaryInterfaceImp> create(DiaryModul module, Provider<ApiService> apiServiceProvider) {
        return new DiaryModul_ProvideDiaryInterfaceFactory(module, apiServiceProvider);
    }
}
