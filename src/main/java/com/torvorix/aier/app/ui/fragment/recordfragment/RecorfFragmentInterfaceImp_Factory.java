/*
 * Supplies RecorfFragmentInterfaceImp for Dagger injection, building each instance with an
 * ApiService drawn from the given provider.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecorfFragmentInterfaceImp_Factory implements Factory<RecorfFragmentInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public RecorfFragmentInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecorfFragmentInterfaceImp get() {  
    // Every call builds a new instance and asks the provider again, so nothing is cached here.
    return new RecorfFragmentInterfaceImp(apiServiceProvider.get());
  }

  /**
   * Does the same as the constructor, so callers need not name the concrete factory type.
   */
  public static Factory<RecorfFragmentInterfaceImp> create(Provider<ApiService> apiServiceProvider) {  
    return new RecorfFragmentInterfaceImp_Factory(apiServiceProvider);
  }
}
