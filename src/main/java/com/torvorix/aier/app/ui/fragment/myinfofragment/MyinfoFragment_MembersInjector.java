/*
 * Dagger-generated injector that sets the presenter field of MyinfoFragment from a Provider. The
 * component creates it with create and calls injectMembers on the fragment.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyinfoFragment_MembersInjector implements MembersInjector<MyinfoFragment> {
  private final Provider<MyInfoFragmentInterface> presenterProvider;

  public MyinfoFragment_MembersInjector(Provider<MyInfoFragmentInterface> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyinfoFragment> create(
      Provider<MyInfoFragmentInterface> presenterProvider) {
    return new MyinfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyinfoFragment instance) {
    // A null fragment is rejected at once with a clear message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the provider again, so whether fragments share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for a single field; unlike injectMembers it does no null check on the instance.
   */
  public static void injectPresenter(
      MyinfoFragment instance, Provider<MyInfoFragmentInterface> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
