package com.torvorix.aier.app.ui.fragment.enuresiscase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects EnuresisCaseFragment's presenter field from a provider. Each injection stores whatever
 * the provider returns at that moment.
 */
public final class EnuresisCaseFragment_MembersInjector implements MembersInjector<EnuresisCaseFragment> {
  private final Provider<EnuresisCaseFragmentInterface> presenterProvider;

  public EnuresisCaseFragment_MembersInjector(Provider<EnuresisCaseFragmentInterface> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnuresisCaseFragment> create(Provider<EnuresisCaseFragmentInterface> presenterProvider) {
    return new EnuresisCaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnuresisCaseFragment instance) {
    // Rejects a null fragment with an explicit message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment without the explicit null check; a null instance fails on
   * the field access instead.
   */
  public static void injectPresenter(EnuresisCaseFragment instance, Provider<EnuresisCaseFragmentInterface> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
