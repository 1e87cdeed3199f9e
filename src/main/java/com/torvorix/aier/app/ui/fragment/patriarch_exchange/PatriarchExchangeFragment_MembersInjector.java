/*
 * Sets the presenter field of a PatriarchExchangeFragment from a provider. Whether each call
 * yields a new or a shared presenter depends on how the supplied provider is scoped.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatriarchExchangeFragment_MembersInjector
    implements MembersInjector<PatriarchExchangeFragment> {
  private final Provider<PatriarchExchangeIntefaceImp> presenterProvider;

  public PatriarchExchangeFragment_MembersInjector(
      Provider<PatriarchExchangeIntefaceImp> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PatriarchExchangeFragment> create(
      Provider<PatriarchExchangeIntefaceImp> presenterProvider) {
    return new PatriarchExchangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PatriarchExchangeFragment instance) {
    // A null target fails with an explicit message. The static injectPresenter below has no such
    // check and throws a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so injecting twice may store two different presenters,
    // depending on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PatriarchExchangeFragment instance,
      Provider<PatriarchExchangeIntefaceImp> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
