/*
 * Builds a new MyInfoFragmentInterfaceImp on every get(), drawing the ApiService from its provider
 * at that moment, so each call yields a separate instance. The assert rejects a null provider only
 * when assertions are enabled.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoFragmentInterfaceImp_Factory implements Factory<MyInfoFragmentInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public MyInfoFragmentInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyInfoFragmentInterfaceImp get() {
    return new MyInfoFragmentInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<MyInfoFragmentInterfaceImp> create(Provider<ApiService> apiServiceProvider) {
    return new MyInfoFragmentInterfaceImp_Factory(apiServiceProvider);
  }
}
