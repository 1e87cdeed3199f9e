/*
 * Fills a HomeFragment's two presenter fields from their providers, with one get() call for each
 * field, so each injection receives whatever those providers return at that moment.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SeeDoctorInterfaceImp> presenter1Provider;

  private final Provider<HomeFragmentInterface> presenterProvider;

  /**
   * Both providers must be non-null, but the asserts only check this when Java assertions are
   * enabled.
   */
  public HomeFragment_MembersInjector(Provider<SeeDoctorInterfaceImp> presenter1Provider, Provider<HomeFragmentInterface> presenterProvider) {
    assert presenter1Provider != null;
    this.presenter1Provider = presenter1Provider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SeeDoctorInterfaceImp> presenter1Provider, Provider<HomeFragmentInterface> presenterProvider) {
    return new HomeFragment_MembersInjector(presenter1Provider, presenterProvider);
  }

  /**
   * Rejects a null fragment before touching either provider, then fills presenter1 before
   * presenter.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter1 = presenter1Provider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static forms set a single field each and skip the null check that injectMembers
   * performs.
   */
  public static void injectPresenter1(HomeFragment instance, Provider<SeeDoctorInterfaceImp> presenter1Provider) {
    instance.presenter1 = presenter1Provider.get();
  }

  public static void injectPresenter(HomeFragment instance, Provider<HomeFragmentInterface> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
