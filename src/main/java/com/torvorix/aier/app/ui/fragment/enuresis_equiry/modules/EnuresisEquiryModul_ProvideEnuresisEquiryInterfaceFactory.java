/*
 * Factory that hands out EnuresisEquiryInterfaceImp instances by delegating to the module's
 * provide method. It pulls a fresh ApiService from its provider on each call. It rejects a null
 * result, so callers never receive null.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnuresisEquiryModul_ProvideEnuresisEquiryInterfaceFactory
    implements Factory<EnuresisEquiryInterfaceImp> {
  private final EnuresisEquiryModul module;
  private final Provider<ApiService> apiServiceProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise null arguments are stored
   * and fail later inside get().
   */
  public EnuresisEquiryModul_ProvideEnuresisEquiryInterfaceFactory(
      EnuresisEquiryModul module, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EnuresisEquiryInterfaceImp get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideEnuresisEquiryInterface(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnuresisEquiryInterfaceImp> create(
      EnuresisEquiryModul module, Provider<ApiService> apiServiceProvider) {
    return new EnuresisEquiryModul_ProvideEnuresisEquiryInterfaceFactory(
        module, apiServiceProvider);
  }
}
