/*
 * Dagger factory for PatriarchExchangeInteface. It holds the module and an ApiService provider,
 * and each get() pulls an ApiService and asks the module for an implementation.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeInteface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatriarchExchangeModul_ProvidePatriarchExchangeIntefaceFactory implements Factory<PatriarchExchangeInteface> {
  private final PatriarchExchangeModul module;
  private final Provider<ApiService> apiServiceProvider;

  public PatriarchExchangeModul_ProvidePatriarchExchangeIntefaceFactory(PatriarchExchangeModul module, Provider<ApiService> apiServiceProvider) {  
    // These asserts take effect only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached here, so each call asks the module anew. A null result throws
   * NullPointerException with the quoted message instead of being injected.
   */
  @Override public PatriarchExchangeInteface get() {  
    return Preconditions.checkNotNull(
        module.providePatriarchExchangeInteface(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatriarchExchangeInteface> create(PatriarchExchangeModul module, Provider<ApiService> apiServiceProvider) {  
    return new PatriarchExchangeModul_ProvidePatriarchExchangeIntefaceFactory(module, apiServiceProvider);
  }
}
