/*
 * Builds the dependency graph for the parent-exchange screen from a required BaseComponent and an
 * optional PatriarchExchangeModul. The builder checks both inputs, the constructor wires the
 * providers in initialize, and the finished component serves two calls: inject fills a
 * PatriarchExchangeFragment's members, and patriarchExchangeInteface returns one cached interface
 * instance. Every provider gets its ApiService from the base component's apiService method.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeInteface;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeIntefaceImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeIntefaceImp_Factory;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules.PatriarchExchangeModul;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules.PatriarchExchangeModul_ProvidePatriarchExchangeIntefaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPatriarchExchangeComponent implements PatriarchExchangeComponent {
  private Provider<ApiService> apiServiceProvider;

  /**
   * Feeds the fragment injector. Unlike providePatriarchExchangeIntefaceProvider it is not wrapped
   * in DoubleCheck, so this component adds no caching to it.
   */
  private Provider<PatriarchExchangeIntefaceImp> patriarchExchangeIntefaceImpProvider;

  private MembersInjector<PatriarchExchangeFragment> patriarchExchangeFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get builds the instance through the module and every
   * later get on this component returns that same object.
   */
  private Provider<PatriarchExchangeInteface> providePatriarchExchangeIntefaceProvider;

  private DaggerPatriarchExchangeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the lines below, because they capture this provider when they are
    // built. The base component is read from the builder once, and each get calls apiService again
    // and turns a null result into an exception.
    this.apiServiceProvider = new Factory<ApiService>() {
      private final BaseComponent baseComponent = builder.baseComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.patriarchExchangeIntefaceImpProvider =
        PatriarchExchangeIntefaceImp_Factory.create(apiServiceProvider);

    // The fragment receives its presenter from the implementation factory, not through the scoped
    // module binding that patriarchExchangeInteface returns.
    this.patriarchExchangeFragmentMembersInjector =
        PatriarchExchangeFragment_MembersInjector.create(patriarchExchangeIntefaceImpProvider);

    this.providePatriarchExchangeIntefaceProvider =
        DoubleCheck.provider(
            PatriarchExchangeModul_ProvidePatriarchExchangeIntefaceFactory.create(
                builder.patriarchExchangeModul, apiServiceProvider));
  }

  @Override
  public void inject(PatriarchExchangeFragment patriarchExchangeFragment) {
    patriarchExchangeFragmentMembersInjector.injectMembers(patriarchExchangeFragment);
  }

  @Override
  public PatriarchExchangeInteface patriarchExchangeInteface() {
    return providePatriarchExchangeIntefaceProvider.get();
  }

  public static final class Builder {
    private PatriarchExchangeModul patriarchExchangeModul;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * A missing module falls back to a new default instance, but a missing base component stops
     * the build with IllegalStateException naming that type.
     */
    public PatriarchExchangeComponent build() {
      if (patriarchExchangeModul == null) {
        this.patriarchExchangeModul = new PatriarchExchangeModul();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatriarchExchangeComponent(this);
    }

    /**
     * Null is rejected here at once, so a null module or base component can never reach build.
     */
    public Builder patriarchExchangeModul(PatriarchExchangeModul patriarchExchangeModul) {
      this.patriarchExchangeModul = Preconditions.checkNotNull(patriarchExchangeModul);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
