/*
 * Factory that calls the module's provider method. Each get() fetches an ApiService from its
 * provider and passes it in, so every call builds a new presenter; caching is left to the
 * DoubleCheck wrapper the component places around it.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoFragmentModul_ProvideMyInfoFragmentInterfaceFactory
    implements Factory<MyInfoFragmentInterface> {
  private final MyInfoFragmentModul module;
  private final Provider<ApiService> apiServiceProvider;

  public MyInfoFragmentModul_ProvideMyInfoFragmentInterfaceFactory(
      MyInfoFragmentModul module, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, at get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyInfoFragmentInterface get() {
    // A module method that returns null is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyInfoFragmentInterface(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInfoFragmentInterface> create(
      MyInfoFragmentModul module, Provider<ApiService> apiServiceProvider) {
    return new MyInfoFragmentModul_ProvideMyInfoFragmentInterfaceFactory(
        module, apiServiceProvider);
  }
}
