/*
 * Builds the what-to-do graph. The builder collects a BaseComponent and an EnuresiWhatToDoModule.
 * initialize derives an ApiService provider from the BaseComponent and wraps the module's factory
 * in DoubleCheck, so one EnuresiWhatToDoFragmentInterface is shared per component. inject passes
 * the fragment to a no-op members injector, so the fragment receives no fields; the interface is
 * reachable only through enuresiWhatToDoFragmentInterface().
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresiWhatToDoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresisWhatToDoFragment;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules.EnuresiWhatToDoModule;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules.EnuresiWhatToDoModule_ProvideEnuresiWhatToDoFragmentInterfaceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnuresiWhatToDoComponent implements EnuresiWhatToDoComponent {
  private Provider<ApiService> apiServiceProvider;

  private Provider<EnuresiWhatToDoFragmentInterface> provideEnuresiWhatToDoFragmentInterfaceProvider;

  private DaggerEnuresiWhatToDoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads baseComponent.apiService() anew on every get() and throws NullPointerException with
    // this message if it returns null.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the module's provide method run once, on the first
    // enuresiWhatToDoFragmentInterface() call, and returns that same object afterwards.
    this.provideEnuresiWhatToDoFragmentInterfaceProvider =
        DoubleCheck.provider(
            EnuresiWhatToDoModule_ProvideEnuresiWhatToDoFragmentInterfaceFactory.create(
                builder.enuresiWhatToDoModule, apiServiceProvider));
  }

  @Override
  public void inject(EnuresisWhatToDoFragment enuresisWhatToDoFragment) {
    MembersInjectors.<EnuresisWhatToDoFragment>noOp().injectMembers(enuresisWhatToDoFragment);
  }

  @Override
  public EnuresiWhatToDoFragmentInterface enuresiWhatToDoFragmentInterface() {
    return provideEnuresiWhatToDoFragmentInterfaceProvider.get();
  }

  public static final class Builder {
    private EnuresiWhatToDoModule enuresiWhatToDoModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public EnuresiWhatToDoComponent build() {
      // A missing module is replaced with a default. A missing BaseComponent throws
      // IllegalStateException, because no default can be built for it.
      if (enuresiWhatToDoModule == null) {
        this.enuresiWhatToDoModule = new EnuresiWhatToDoModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnuresiWhatToDoComponent(this);
    }

    public Builder enuresiWhatToDoModule(EnuresiWhatToDoModule enuresiWhatToDoModule) {
      // Passing null fails at once with NullPointerException. Otherwise the field would stay unset
      // and build() would quietly substitute a default module.
      this.enuresiWhatToDoModule = Preconditions.checkNotNull(enuresiWhatToDoModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
