/*
 * Adapts RecordModules.provideRecorFragmentInterface to Dagger's Provider contract. Each get()
 * takes an ApiService from apiServiceProvider, passes it to the module method and returns the
 * result, rejecting a null result with an error.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModules_ProvideRecorFragmentInterfaceFactory implements Factory<RecorfFragmentInterfaceImp> {
  private final RecordModules module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The null checks are Java asserts, so they run only when the JVM enables assertions; otherwise
   * a null module or provider shows up later as a NullPointerException in get().
   */
  public RecordModules_ProvideRecorFragmentInterfaceFactory(
      RecordModules module, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecorfFragmentInterfaceImp get() {
    return Preconditions.checkNotNull(
        module.provideRecorFragmentInterface(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecorfFragmentInterfaceImp> create(
      RecordModules module, Provider<ApiService> apiServiceProvider) {
    return new RecordModules_ProvideRecorFragmentInterfaceFactory(module, apiServiceProvider);
  }
}
