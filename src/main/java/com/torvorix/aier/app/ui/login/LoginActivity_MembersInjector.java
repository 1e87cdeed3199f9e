/*
 * Dagger members injector for LoginActivity: the constructor or create stores two providers, and
 * injectMembers fills the activity's presenter and presenter1 fields by calling get() on each.
 */
package com.torvorix.aier.app.ui.login;

import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityImp> presenterProvider;
  private final Provider<SeeDoctorInterfaceImp> presenter1Provider;

  public LoginActivity_MembersInjector(
      Provider<LoginActivityImp> presenterProvider,
      Provider<SeeDoctorInterfaceImp> presenter1Provider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert presenter1Provider != null;
    this.presenter1Provider = presenter1Provider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityImp> presenterProvider,
      Provider<SeeDoctorInterfaceImp> presenter1Provider) {
    return new LoginActivity_MembersInjector(presenterProvider, presenter1Provider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected before either provider is touched, so no get() call happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.presenter1 = presenter1Provider.get();
  }

  /**
   * These static helpers each set one field; unlike injectMembers, they do not check instance for
   * null.
   */
  public static void injectPresenter(
      LoginActivity instance, Provider<LoginActivityImp> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter1(
      LoginActivity instance, Provider<SeeDoctorInterfaceImp> presenter1Provider) {
    instance.presenter1 = presenter1Provider.get();
  }
}
