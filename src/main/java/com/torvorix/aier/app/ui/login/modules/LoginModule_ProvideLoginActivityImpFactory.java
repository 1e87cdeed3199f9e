/*
 * Adapts LoginModule.provideLoginActivityImp to a Provider. Each get fetches an ApiService, passes
 * it to the module method and returns the result without caching it, so the DoubleCheck wrapper in
 * the component is what keeps this to a single instance.
 */
package com.torvorix.aier.app.ui.login.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.login.LoginActivityImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginActivityImpFactory
        implements Factory<LoginActivityImp> {
    private final LoginModule module;

    private final Provider<ApiService> apiServiceProvider;

    public LoginModule_ProvideLoginActivityImpFactory(
            LoginModule module, Provider<ApiService> apiServiceProvider) {
        // These assertions check only when the JVM runs with assertions enabled; otherwise a null
        // is stored and fails later inside get.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LoginActivityImp get() {
        // A null from the module method becomes a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(
                module.provideLoginActivityImp(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginActivityImp> create(
            LoginModule module, Provider<ApiService> apiServiceProvider) {
        return new LoginModule_ProvideLoginActivityImpFactory(module, apiServiceProvider);
    }
}
