/*
 * Dagger factory that builds a LoginActivityImp each time get is called, taking the ApiService
 * from the supplied provider at that moment.
 */
package com.torvorix.aier.app.ui.login;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityImp_Factory implements Factory<LoginActivityImp> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginActivityImp_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginActivityImp get() {  
    // The factory keeps no instance, so each get returns a new presenter.
    return new LoginActivityImp(apiServiceProvider.get());
  }

  public static Factory<LoginActivityImp> create(Provider<ApiService> apiServiceProvider) {  
    return new LoginActivityImp_Factory(apiServiceProvider);
  }
}
