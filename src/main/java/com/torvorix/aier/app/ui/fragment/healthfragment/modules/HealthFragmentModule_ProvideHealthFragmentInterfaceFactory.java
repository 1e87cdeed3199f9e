/*
 * Dagger Factory for the HealthFragmentInterfacer binding. create stores the module and an
 * ApiService provider. Each get call pulls an ApiService from that provider and passes it to
 * HealthFragmentModule.provideHealthFragmentInterface, so get itself builds a new instance on
 * every call.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthFragmentModule_ProvideHealthFragmentInterfaceFactory implements Factory<HealthFragmentInterfacer> {
  private final HealthFragmentModule module;
  private final Provider<ApiService> apiServiceProvider;

  public HealthFragmentModule_ProvideHealthFragmentInterfaceFactory(HealthFragmentModule module, Provider<ApiService> apiServiceProvider) {  
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HealthFragmentInterfacer get() {  
    // If the module method returns null, the call fails here with this message instead of passing
    // null into an injection site.
    return Preconditions.checkNotNull(
        module.provideHealthFragmentInterface(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HealthFragmentInterfacer> create(HealthFragmentModule module, Provider<ApiService> apiServiceProvider) {  
    return new HealthFragmentModule_ProvideHealthFragmentInterfaceFactory(module, apiServiceProvider);
  }
}
