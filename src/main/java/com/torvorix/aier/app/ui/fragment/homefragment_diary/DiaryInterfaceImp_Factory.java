/*
 * Dagger factory that builds DiaryInterfaceImp through its constructor, taking ApiService from a
 * provider.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryInterfaceImp_Factory implements Factory<DiaryInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public DiaryInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiaryInterfaceImp get() {  
    // Each call builds a new instance and fetches ApiService again from the provider.
    return new DiaryInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<DiaryInterfaceImp> create(Provider<ApiService> apiServiceProvider) {  
    return new DiaryInterfaceImp_Factory(apiServiceProvider);
  }
}
