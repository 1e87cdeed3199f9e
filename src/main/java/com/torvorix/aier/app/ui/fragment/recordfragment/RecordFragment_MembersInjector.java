/*
 * Injects RecordFragment's presenter field through Dagger's MembersInjector contract. create wraps
 * a Provider of RecorfFragmentInterfaceImp, and each injectMembers call asks that provider for an
 * instance and stores it in the fragment. A null fragment is rejected with a NullPointerException.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RecordFragment.presenter from the provider.
 */
public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<RecorfFragmentInterfaceImp> presenterProvider;

  public RecordFragment_MembersInjector(Provider<RecorfFragmentInterfaceImp> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordFragment> create(Provider<RecorfFragmentInterfaceImp> presenterProvider) {
    return new RecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
