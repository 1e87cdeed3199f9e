/*
 * Builds the dependency graph that supplies the info fragment with its presenter. The builder
 * needs a BaseComponent and creates a default module if none is given. initialize() then chains
 * three objects: the ApiService taken from the BaseComponent feeds the module factory, DoubleCheck
 * caches the factory's result, and the members injector copies that cached result into the
 * fragment. As a result, inject() and myInfoFragmentInterface() hand out the same instance for the
 * life of one component.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.myinfofragment.modules.MyInfoFragmentModul;
import com.torvorix.aier.app.ui.fragment.myinfofragment.modules.MyInfoFragmentModul_ProvideMyInfoFragmentInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyInfoFragmentComponent implements MyInfoFragmentComponent {
  private Provider<MyInfoFragmentInterface> provideMyInfoFragmentInterfaceProvider;
  private MembersInjector<MyinfoFragment> myinfoFragmentMembersInjector;
  private Provider<ApiService> apiServiceProvider;

  private DaggerMyInfoFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() asks the captured BaseComponent for its ApiService again. A null result throws a
    // NullPointerException carrying the message, instead of passing null on to the module.
    this.apiServiceProvider = new Factory<ApiService>() {
      private final BaseComponent baseComponent = builder.baseComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            baseComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the factory, so only the first get() builds a
    // MyInfoFragmentInterfaceImp. Later calls, from either inject or myInfoFragmentInterface,
    // return that same object. The order matters: apiServiceProvider must already be assigned
    // here, and this provider must exist before the injector below is created, or null would be
    // wired in.
    this.provideMyInfoFragmentInterfaceProvider =
        DoubleCheck.provider(
            MyInfoFragmentModul_ProvideMyInfoFragmentInterfaceFactory.create(
                builder.myInfoFragmentModul, apiServiceProvider));

    this.myinfoFragmentMembersInjector =
        MyinfoFragment_MembersInjector.create(provideMyInfoFragmentInterfaceProvider);
  }

  @Override
  public void inject(MyinfoFragment myinfoFragment) {
    // Each call sets the fragment's injected fields from the cached provider, so injecting the
    // same fragment twice stores the same presenter.
    myinfoFragmentMembersInjector.injectMembers(myinfoFragment);
  }

  @Override
  public MyInfoFragmentInterface myInfoFragmentInterface() {
    return provideMyInfoFragmentInterfaceProvider.get();
  }

  public static final class Builder {
    private MyInfoFragmentModul myInfoFragmentModul;
    private BaseComponent baseComponent;

    private Builder() {}

    public MyInfoFragmentComponent build() {
      // The module has a no-arg constructor, so it is optional and is created here when not set.
      if (myInfoFragmentModul == null) {
        this.myInfoFragmentModul = new MyInfoFragmentModul();
      }
      // BaseComponent has no default; building without it throws, naming the missing type.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInfoFragmentComponent(this);
    }

    public Builder myInfoFragmentModul(MyInfoFragmentModul myInfoFragmentModul) {
      // A null argument is rejected at once with a NullPointerException instead of reaching
      // build().
      this.myInfoFragmentModul = Preconditions.checkNotNull(myInfoFragmentModul);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
