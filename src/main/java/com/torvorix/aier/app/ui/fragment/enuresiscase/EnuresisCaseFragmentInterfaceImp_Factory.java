package com.torvorix.aier.app.ui.fragment.enuresiscase;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new EnuresisCaseFragmentInterfaceImp on every get(), each around the
 * ApiService its provider returns at that moment.
 */
public final class EnuresisCaseFragmentInterfaceImp_Factory implements Factory<EnuresisCaseFragmentInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public EnuresisCaseFragmentInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnuresisCaseFragmentInterfaceImp get() {
    return new EnuresisCaseFragmentInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<EnuresisCaseFragmentInterfaceImp> create(Provider<ApiService> apiServiceProvider) {
    return new EnuresisCaseFragmentInterfaceImp_Factory(apiServiceProvider);
  }
}
