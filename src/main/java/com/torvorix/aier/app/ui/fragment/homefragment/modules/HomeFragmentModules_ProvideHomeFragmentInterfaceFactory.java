/*
 * Dagger factory that produces HomeFragmentInterface by taking an ApiService from its provider and
 * passing it to the module's provide method. A component builds it through the static create
 * method. get caches nothing itself, so each call runs the module method again.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragmentInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModules_ProvideHomeFragmentInterfaceFactory implements Factory<HomeFragmentInterface> {

    private final HomeFragmentModules module;
    private final Provider<ApiService> apiServiceProvider;

    public HomeFragmentModules_ProvideHomeFragmentInterfaceFactory(HomeFragmentModules module,
            Provider<ApiService> apiServiceProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null module or provider
        // shows up as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public HomeFragmentInterface get() {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.provideHomeFragmentInterface(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeFragmentInterface> create(
            HomeFragmentModules module,
            Provider<ApiService> apiServiceProvider) {
        return new HomeFragmentModules_ProvideHomeFragmentInterfaceFactory(module, apiServiceProvider);
    }

}
