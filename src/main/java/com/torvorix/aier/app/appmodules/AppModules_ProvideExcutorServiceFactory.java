/*
 * Factory that fetches the executor from an AppModules each time get() is called, failing with a
 * NullPointerException if the module returns null; the component wraps it so the lookup happens
 * once.
 */
package com.torvorix.aier.app.appmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AppModules_ProvideExcutorServiceFactory implements Factory<ExecutorService> {
  private final AppModules module;

  public AppModules_ProvideExcutorServiceFactory(AppModules module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return Preconditions.checkNotNull(
        module.provideExcutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutorService> create(AppModules module) {
    return new AppModules_ProvideExcutorServiceFactory(module);
  }
}
