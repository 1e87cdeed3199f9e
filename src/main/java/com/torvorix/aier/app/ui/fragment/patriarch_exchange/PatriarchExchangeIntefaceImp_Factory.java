/*
 * Dagger factory that makes a new PatriarchExchangeIntefaceImp on every get(), taking the
 * provider's current ApiService each time, so nothing is cached here.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatriarchExchangeIntefaceImp_Factory implements Factory<PatriarchExchangeIntefaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public PatriarchExchangeIntefaceImp_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PatriarchExchangeIntefaceImp get() {  
    return new PatriarchExchangeIntefaceImp(apiServiceProvider.get());
  }

  public static Factory<PatriarchExchangeIntefaceImp> create(Provider<ApiService> apiServiceProvider) {    
    return new PatriarchExchangeIntefaceImp_Factory(apiServiceProvider);
  }
}
