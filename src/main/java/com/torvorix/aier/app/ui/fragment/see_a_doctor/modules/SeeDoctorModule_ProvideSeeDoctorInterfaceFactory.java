/*
 * Supplies SeeDoctorInterfaceImp instances by asking SeeDoctorModule for one each time get() runs,
 * passing it the ApiService taken from its provider. create() is the static entry that pairs a
 * module with that provider. The factory itself keeps no cached instance, and a null result from
 * the module becomes a NullPointerException carrying the quoted message.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeDoctorModule_ProvideSeeDoctorInterfaceFactory implements Factory<SeeDoctorInterfaceImp> {

    private final SeeDoctorModule module;
    private final Provider<ApiService> apiServiceProvider;

    public SeeDoctorModule_ProvideSeeDoctorInterfaceFactory(SeeDoctorModule module, Provider<ApiService> apiServiceProvider) {
        // These null checks run only when JVM assertions are enabled; otherwise a null module or
        // provider only fails later, inside get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SeeDoctorInterfaceImp get() {
        return Preconditions.checkNotNull(
                module.provideSeeDoctorInterface(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SeeDoctorInterfaceImp> create(SeeDoctorModule module, Provider<ApiService> apiServiceProvider) {
        return new SeeDoctorModule_ProvideSeeDoctorInterfaceFactory(module, apiServiceProvider);
    }
}
