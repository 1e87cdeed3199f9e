/*
 * Supplies the Application binding by calling the given module's provideApplication on each get().
 */
package com.torvorix.aier.app.appmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class AppModules_ProvideApplicationFactory implements Factory<Application> {
  private final AppModules module;

  public AppModules_ProvideApplicationFactory(AppModules module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModules module) {
    return new AppModules_ProvideApplicationFactory(module);
  }
}
