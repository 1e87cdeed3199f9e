/*
 * Supplies the Context binding by calling the given module's provideContext on each get().
 */
package com.torvorix.aier.app.appmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class AppModules_ProvideContextFactory implements Factory<Context> {
  private final AppModules module;

  public AppModules_ProvideContextFactory(AppModules module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModules module) {
    return new AppModules_ProvideContextFactory(module);
  }
}
