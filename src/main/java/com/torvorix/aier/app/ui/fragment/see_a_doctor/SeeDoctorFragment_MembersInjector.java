/*
 * Sets SeeDoctorFragment.presenter from a Provider of SeeDoctorInterfaceImp. injectMembers throws
 * NullPointerException for a null fragment before asking the provider, while the static
 * injectPresenter assigns the field directly with no null check.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeDoctorFragment_MembersInjector implements MembersInjector<SeeDoctorFragment> {
  private final Provider<SeeDoctorInterfaceImp> presenterProvider;

  public SeeDoctorFragment_MembersInjector(Provider<SeeDoctorInterfaceImp> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeeDoctorFragment> create(
      Provider<SeeDoctorInterfaceImp> presenterProvider) {
    return new SeeDoctorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeeDoctorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so whether fragments share a presenter
    // depends on that provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SeeDoctorFragment instance, Provider<SeeDoctorInterfaceImp> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
