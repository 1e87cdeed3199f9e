/*
 * Supplies the Otto Bus binding by calling the given module's provideBus on each get().
 */
package com.torvorix.aier.app.appmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.otto.Bus;

public final class AppModules_ProvideBusFactory implements Factory<Bus> {
  private final AppModules module;

  public AppModules_ProvideBusFactory(AppModules module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(AppModules module) {
    return new AppModules_ProvideBusFactory(module);
  }
}
