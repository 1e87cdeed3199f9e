/*
 * Adapts the module's provide method to the Provider interface, so the component can defer and
 * wrap the call. Each get() fetches an ApiService from the given provider, passes it to the module
 * and rejects a null result. Caching is not done here but by the DoubleCheck the component wraps
 * around this factory.
 */
package com.torvorix.aier.app.ui.fragment.enuresiscase.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragmentInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnuresisCaseModule_ProvideEnuresisCaseFragmentInterfaceFactory
    implements Factory<EnuresisCaseFragmentInterface> {
  private final EnuresisCaseModule module;

  private final Provider<ApiService> apiServiceProvider;

  public EnuresisCaseModule_ProvideEnuresisCaseFragmentInterfaceFactory(
      EnuresisCaseModule module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument surfaces
    // later, at get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnuresisCaseFragmentInterface get() {
    // Turns a null return from the module into a NullPointerException with this message, instead
    // of letting null reach the fragment.
    return Preconditions.checkNotNull(
        module.provideEnuresisCaseFragmentInterface(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnuresisCaseFragmentInterface> create(
      EnuresisCaseModule module, Provider<ApiService> apiServiceProvider) {
    return new EnuresisCaseModule_ProvideEnuresisCaseFragmentInterfaceFactory(
        module, apiServiceProvider);
  }
}
