/*
 * Dagger factory for HomFragmentInterfaceImp's @Inject constructor. create stores the ApiService
 * provider, and each get call draws an ApiService from it and constructs a fresh
 * HomFragmentInterfaceImp.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomFragmentInterfaceImp_Factory implements Factory<HomFragmentInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public HomFragmentInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomFragmentInterfaceImp get() {  
    // No null check is needed here, since a constructor call cannot yield null.
    return new HomFragmentInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<HomFragmentInterfaceImp> create(Provider<ApiService> apiServiceProvider) {  
    return new HomFragmentInterfaceImp_Factory(apiServiceProvider);
  }
}
