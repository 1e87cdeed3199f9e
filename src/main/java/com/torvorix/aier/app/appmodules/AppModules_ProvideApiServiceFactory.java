/*
 * Supplies the ApiService binding from the module that is passed in, by calling its
 * provideApiService on each get().
 */
package com.torvorix.aier.app.appmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.torvorix.aier.app.apiservice.ApiService;

public final class AppModules_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModules module;

  public AppModules_ProvideApiServiceFactory(AppModules module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {
    // A null from the module becomes a NullPointerException here with this message, rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(AppModules module) {
    return new AppModules_ProvideApiServiceFactory(module);
  }
}
