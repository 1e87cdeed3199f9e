/*
 * Builds the home fragment's object graph from a BaseComponent and a HomeFragmentModules instance.
 * The Builder collects both. initialize then wires an ApiService provider that reads from the
 * BaseComponent, and wraps the two module factories in DoubleCheck so each presenter is created at
 * most once per component. It hands those cached providers to the members injector, so inject and
 * the two accessor methods share the same presenter instances.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragmentInterface;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.homefragment.modules.HomeFragmentModules;
import com.torvorix.aier.app.ui.fragment.homefragment.modules.HomeFragmentModules_ProvideHomeFragmentInterfaceFactory;
import com.torvorix.aier.app.ui.fragment.homefragment.modules.HomeFragmentModules_ProvideSeeDoctorInterfaceImpFactory;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Reads the ApiService from the BaseComponent on every get(), with no caching, and both
   * presenter factories are built on it.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<SeeDoctorInterfaceImp> provideSeeDoctorInterfaceImpProvider;

  private Provider<HomeFragmentInterface> provideHomeFragmentInterfaceProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the BaseComponent at build time; a null apiService() result fails here with a
    // NullPointerException instead of reaching a presenter.
    this.apiServiceProvider = new Factory<ApiService>() {
      private final BaseComponent baseComponent = builder.baseComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the first instance it creates, so repeated get() calls, including those
    // from the members injector, return one object per component.
    this.provideSeeDoctorInterfaceImpProvider = DoubleCheck.provider(HomeFragmentModules_ProvideSeeDoctorInterfaceImpFactory.create(builder.homeFragmentModules, apiServiceProvider));

    this.provideHomeFragmentInterfaceProvider = DoubleCheck.provider(HomeFragmentModules_ProvideHomeFragmentInterfaceFactory.create(builder.homeFragmentModules, apiServiceProvider));

    // Has to run after both presenter providers are assigned, because create stores the provider
    // references it is given at this moment.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(provideSeeDoctorInterfaceImpProvider, provideHomeFragmentInterfaceProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public HomeFragmentInterface homeFragmentInterface() {
    return provideHomeFragmentInterfaceProvider.get();
  }

  @Override
  public SeeDoctorInterfaceImp seeDoctorInterfaceImp() {
    return provideSeeDoctorInterfaceImpProvider.get();
  }

  public static final class Builder {
    private HomeFragmentModules homeFragmentModules;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * A missing HomeFragmentModules is replaced with a default instance, but a missing
     * BaseComponent is an error, so baseComponent(...) must be called before build().
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModules == null) {
        this.homeFragmentModules = new HomeFragmentModules();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModules(HomeFragmentModules homeFragmentModules) {
      this.homeFragmentModules = Preconditions.checkNotNull(homeFragmentModules);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
