/*
 * Adapts LoginModule.provideSeeDoctorInterfaceImp to a Provider. Each get pulls an ApiService from
 * the injected provider, calls the module method with it and returns the result without caching
 * it, so reuse across calls comes only from the DoubleCheck wrapper the component puts around this
 * factory.
 */
package com.torvorix.aier.app.ui.login.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSeeDoctorInterfaceImpFactory
        implements Factory<SeeDoctorInterfaceImp> {
    private final LoginModule module;

    private final Provider<ApiService> apiServiceProvider;

    public LoginModule_ProvideSeeDoctorInterfaceImpFactory(
            LoginModule module, Provider<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SeeDoctorInterfaceImp get() {
        // The module method is called on every get, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideSeeDoctorInterfaceImp(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SeeDoctorInterfaceImp> create(
            LoginModule module, Provider<ApiService> apiServiceProvider) {
        return new LoginModule_ProvideSeeDoctorInterfaceImpFactory(module, apiServiceProvider);
    }
}
