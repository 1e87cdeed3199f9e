/*
 * Wires the objects behind the enuresis-case fragment. The builder collects a BaseComponent and an
 * EnuresisCaseModule, and initialize then chains three providers in a fixed order. First comes an
 * ApiService source read from the BaseComponent. Next, the module factory is wrapped in
 * DoubleCheck so that one EnuresisCaseFragmentInterface is shared per component. Last, a members
 * injector hands that same provider to the fragment. As a result, inject and
 * enuresisEquiryFragmentInterface see the same instance.
 */
package com.torvorix.aier.app.ui.fragment.enuresiscase.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.enuresiscase.modules.EnuresisCaseModule;
import com.torvorix.aier.app.ui.fragment.enuresiscase.modules.EnuresisCaseModule_ProvideEnuresisCaseFragmentInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnuresisCaseComponent implements EnuresisCaseComponent {
  private Provider<ApiService> apiServiceProvider;

  private Provider<EnuresisCaseFragmentInterface> provideEnuresisCaseFragmentInterfaceProvider;

  private MembersInjector<EnuresisCaseFragment> enuresisCaseFragmentMembersInjector;

  private DaggerEnuresisCaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Calls baseComponent.apiService() on every get() and throws NullPointerException with this
    // message if it returns null. The builder's reference is copied into a field when initialize
    // runs.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so the module method runs once per component and later
    // get() calls return that object. This provider must be assigned before the injector below,
    // which receives it.
    this.provideEnuresisCaseFragmentInterfaceProvider =
        DoubleCheck.provider(
            EnuresisCaseModule_ProvideEnuresisCaseFragmentInterfaceFactory.create(
                builder.enuresisCaseModule, apiServiceProvider));

    this.enuresisCaseFragmentMembersInjector =
        EnuresisCaseFragment_MembersInjector.create(provideEnuresisCaseFragmentInterfaceProvider);
  }

  @Override
  public void inject(EnuresisCaseFragment enuresisCaseFragment) {
    enuresisCaseFragmentMembersInjector.injectMembers(enuresisCaseFragment);
  }

  @Override
  public EnuresisCaseFragmentInterface enuresisEquiryFragmentInterface() {
    return provideEnuresisCaseFragmentInterfaceProvider.get();
  }

  public static final class Builder {
    private EnuresisCaseModule enuresisCaseModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public EnuresisCaseComponent build() {
      // A missing module is replaced with a default instance. A missing BaseComponent cannot be
      // defaulted, so build() throws IllegalStateException.
      if (enuresisCaseModule == null) {
        this.enuresisCaseModule = new EnuresisCaseModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnuresisCaseComponent(this);
    }

    public Builder enuresisCaseModule(EnuresisCaseModule enuresisCaseModule) {
      this.enuresisCaseModule = Preconditions.checkNotNull(enuresisCaseModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
