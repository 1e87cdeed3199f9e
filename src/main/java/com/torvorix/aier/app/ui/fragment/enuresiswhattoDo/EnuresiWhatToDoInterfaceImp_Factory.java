/*
 * Builds EnuresiWhatToDoInterfaceImp from its @Inject constructor. Unlike the module factories,
 * get() has no null check and no caching. Each call pulls an ApiService from the provider and
 * returns a new instance, so sharing would need a wrapper such as DoubleCheck.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnuresiWhatToDoInterfaceImp_Factory
    implements Factory<EnuresiWhatToDoInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public EnuresiWhatToDoInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnuresiWhatToDoInterfaceImp get() {
    return new EnuresiWhatToDoInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<EnuresiWhatToDoInterfaceImp> create(Provider<ApiService> apiServiceProvider) {
    return new EnuresiWhatToDoInterfaceImp_Factory(apiServiceProvider);
  }
}
