/*
 * Wires the SeeDoctorComponent graph. A Builder collects a required BaseComponent and an optional
 * SeeDoctorModule, and the constructor builds three providers in dependency order.
 * apiServiceProvider pulls ApiService from the BaseComponent, the module factory turns that into a
 * SeeDoctorInterfaceImp cached by DoubleCheck, and the members injector puts that same instance
 * into a SeeDoctorFragment. inject and seeDoctorInterfaceImp both read the cached provider, so
 * within one component they share one SeeDoctorInterfaceImp.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.modules.SeeDoctorModule;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.modules.SeeDoctorModule_ProvideSeeDoctorInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSeeDoctorComponent implements SeeDoctorComponent {
  private Provider<ApiService> apiServiceProvider;

  private Provider<SeeDoctorInterfaceImp> provideSeeDoctorInterfaceProvider;

  private MembersInjector<SeeDoctorFragment> seeDoctorFragmentMembersInjector;

  private DaggerSeeDoctorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from the one assigned before it, so moving an
   * assignment earlier would pass a null provider on.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ApiService>() {
          // The BaseComponent is captured once, when the factory is made, and each get() then asks
          // it for an ApiService.
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ApiService get() {
            // If the BaseComponent returns a null ApiService, the call fails here with a
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                baseComponent.apiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck wraps the module factory so that the first get() creates the
    // SeeDoctorInterfaceImp and every later get() on this component returns that same instance.
    this.provideSeeDoctorInterfaceProvider =
        DoubleCheck.provider(
            SeeDoctorModule_ProvideSeeDoctorInterfaceFactory.create(
                builder.seeDoctorModule, apiServiceProvider));

    this.seeDoctorFragmentMembersInjector =
        SeeDoctorFragment_MembersInjector.create(provideSeeDoctorInterfaceProvider);
  }

  @Override
  public void inject(SeeDoctorFragment seeDoctorFragment) {
    seeDoctorFragmentMembersInjector.injectMembers(seeDoctorFragment);
  }

  @Override
  public SeeDoctorInterfaceImp seeDoctorInterfaceImp() {
    return provideSeeDoctorInterfaceProvider.get();
  }

  public static final class Builder {
    private SeeDoctorModule seeDoctorModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * A default SeeDoctorModule is filled in when none was given, but BaseComponent has no
     * default, so build() throws IllegalStateException until baseComponent(...) has been called.
     */
    public SeeDoctorComponent build() {
      if (seeDoctorModule == null) {
        this.seeDoctorModule = new SeeDoctorModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeeDoctorComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull, so a null can never reach build().
     */
    public Builder seeDoctorModule(SeeDoctorModule seeDoctorModule) {
      this.seeDoctorModule = Preconditions.checkNotNull(seeDoctorModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
