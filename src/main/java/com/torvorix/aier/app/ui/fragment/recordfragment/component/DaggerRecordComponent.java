/*
 * Builds the record screen's object graph by hand: the Builder collects a BaseComponent and a
 * RecordModules, and initialize wires three providers in dependency order. ApiService is fetched
 * from the parent component on every request. The presenter binding wraps the module factory in
 * DoubleCheck, so one instance is reused per component. The members injector hands that same
 * instance to each RecordFragment passed to inject.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecordFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecordFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.modules.RecordModules;
import com.torvorix.aier.app.ui.fragment.recordfragment.modules.RecordModules_ProvideRecorFragmentInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecordComponent implements RecordComponent {
  private Provider<ApiService> apiServiceProvider;
  private Provider<RecorfFragmentInterfaceImp> provideRecorFragmentInterfaceProvider;
  private MembersInjector<RecordFragment> recordFragmentMembersInjector;

  private DaggerRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached: each get() asks baseComponent again, and a null return fails at once with the
    // message below instead of reaching the module.
    this.apiServiceProvider = new Factory<ApiService>() {
      private final BaseComponent baseComponent = builder.baseComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            baseComponent.apiService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must run after apiServiceProvider is assigned, because the factory captures it; DoubleCheck
    // makes the first get() create the presenter, and later calls return that same object.
    this.provideRecorFragmentInterfaceProvider =
        DoubleCheck.provider(
            RecordModules_ProvideRecorFragmentInterfaceFactory.create(
                builder.recordModules, apiServiceProvider));

    // Built last because it reads the scoped provider, so every injected fragment and
    // recorfFragmentInterfaceImp() share one presenter.
    this.recordFragmentMembersInjector =
        RecordFragment_MembersInjector.create(provideRecorFragmentInterfaceProvider);
  }

  @Override
  public void inject(RecordFragment fragment) {
    recordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public RecorfFragmentInterfaceImp recorfFragmentInterfaceImp() {
    return provideRecorFragmentInterfaceProvider.get();
  }

  public static final class Builder {
    private RecordModules recordModules;
    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * recordModules is optional and defaults to a new instance, but a missing baseComponent throws
     * IllegalStateException, so baseComponent(...) must be called before build().
     */
    public RecordComponent build() {
      if (recordModules == null) {
        this.recordModules = new RecordModules();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordComponent(this);
    }

    public Builder recordModules(RecordModules recordModules) {
      this.recordModules = Preconditions.checkNotNull(recordModules);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
