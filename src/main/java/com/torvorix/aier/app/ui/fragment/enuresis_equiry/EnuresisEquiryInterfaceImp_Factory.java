/*
 * Dagger-generated factory that builds a new EnuresisEquiryInterfaceImp on each get(), passing it
 * the ApiService from its provider. The constructor's non-null assert applies only when assertions
 * are enabled.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnuresisEquiryInterfaceImp_Factory implements Factory<EnuresisEquiryInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public EnuresisEquiryInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnuresisEquiryInterfaceImp get() {  
    return new EnuresisEquiryInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<EnuresisEquiryInterfaceImp> create(Provider<ApiService> apiServiceProvider) {  
      return new EnuresisEquiryInterfaceImp_Factory(apiServiceProvider);
  }
}
