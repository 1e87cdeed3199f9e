/*
 * Dagger factory that builds a new SeeDoctorInterfaceImp from the provided ApiService on every
 * get() call.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

import com.torvorix.aier.app.apiservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeDoctorInterfaceImp_Factory implements Factory<SeeDoctorInterfaceImp> {
  private final Provider<ApiService> apiServiceProvider;

  public SeeDoctorInterfaceImp_Factory(Provider<ApiService> apiServiceProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SeeDoctorInterfaceImp get() {
    // No instance is cached, so each call returns a fresh object.
    return new SeeDoctorInterfaceImp(apiServiceProvider.get());
  }

  public static Factory<SeeDoctorInterfaceImp> create(Provider<ApiService> apiServiceProvider) {
    return new SeeDoctorInterfaceImp_Factory(apiServiceProvider);
  }
}
