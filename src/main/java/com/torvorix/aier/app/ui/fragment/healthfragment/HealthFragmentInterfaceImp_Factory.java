/*
 * Dagger factory for the @Inject constructor: each get builds a new HealthFragmentInterfaceImp
 * from the ApiService its provider returns at that moment.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthFragmentInterfaceImp_Factory implements Factory<HealthFragmentInterfaceImp> {
    private final Provider<ApiService> apiServiceProvider;

    public HealthFragmentInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {
        // As in the other factories, this check is skipped unless assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public HealthFragmentInterfaceImp get() {
        return new HealthFragmentInterfaceImp(apiServiceProvider.get());
    }

    public static Factory<HealthFragmentInterfaceImp> create(Provider<ApiService> apiServiceProvider) {
        return new HealthFragmentInterfaceImp_Factory(apiServiceProvider);
    }
}
