/*
 * Builds the injector for HealthFragment. Builder collects a HealthFragmentModule, creating a
 * default one if none is given, plus a required BaseComponent. initialize then chains the
 * providers: ApiService comes from BaseComponent and feeds the module's factory for
 * HealthFragmentInterfacer. That factory is wrapped in DoubleCheck, so one instance is shared for
 * the life of this component, and the members injector hands it to the fragment.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfacer;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.healthfragment.modules.HealthFragmentModule;
import com.torvorix.aier.app.ui.fragment.healthfragment.modules.HealthFragmentModule_ProvideHealthFragmentInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHealthFragmentComponent implements HealthFragmentComponent {
  private Provider<ApiService> apiServiceProvider;
  private Provider<HealthFragmentInterfacer> provideHealthFragmentInterfaceProvider;
  private MembersInjector<HealthFragment> healthFragmentMembersInjector;

  private DaggerHealthFragmentComponent(Builder builder) {
    // Builder is never null here, because only build() calls this constructor, and it passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks BaseComponent again and fails fast with a NullPointerException if it returns
    // null; no value is cached at this level.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the interfacer on the first get() and returns that same object
    // afterwards, so inject and healthFragmentInterfacer() see one instance.
    this.provideHealthFragmentInterfaceProvider =
        DoubleCheck.provider(
            HealthFragmentModule_ProvideHealthFragmentInterfaceFactory.create(builder.healthFragmentModule, apiServiceProvider));

    // The members injector must be created last, because it needs the cached interfacer provider
    // built on the line above.
    this.healthFragmentMembersInjector = HealthFragment_MembersInjector.create(provideHealthFragmentInterfaceProvider);
  }

  @Override
  public void inject(HealthFragment HealthFragment) {
    healthFragmentMembersInjector.injectMembers(HealthFragment);
  }

  @Override
  public HealthFragmentInterfacer healthFragmentInterfacer() {
    return provideHealthFragmentInterfaceProvider.get();
  }

  public static final class Builder {
    private HealthFragmentModule healthFragmentModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    public HealthFragmentComponent build() {
      // The module is optional: it falls back to a default-constructed one.
      if (healthFragmentModule == null) {
        this.healthFragmentModule = new HealthFragmentModule();
      }
      // BaseComponent has no default; build() throws IllegalStateException if baseComponent(...)
      // was not called first.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHealthFragmentComponent(this);
    }

    public Builder healthFragmentModule(HealthFragmentModule healthFragmentModule) {
      // Rejects null immediately, so a missing module is never passed through silently.
      this.healthFragmentModule = Preconditions.checkNotNull(healthFragmentModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
