/*
 * Assembles the diary screen's object graph from a required BaseComponent and an optional
 * DiaryModul. initialize wires three providers in dependency order: the ApiService lookup feeds
 * the module's DiaryInterfaceImp factory, and that cached provider feeds the DiaryFragment members
 * injector. Both inject and diaryInterfaceImp read the same cached provider, so within one
 * component instance they share a single DiaryInterfaceImp.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.modules.DiaryModul;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.modules.DiaryModul_ProvideDiaryInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiaryComponent implements DiaryComponent {
  private Provider<ApiService> apiServiceProvider;

  private Provider<DiaryInterfaceImp> provideDiaryInterfaceProvider;

  private MembersInjector<DiaryFragment> diaryFragmentMembersInjector;

  private DaggerDiaryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is built from the one assigned before it, so reordering these steps would hand a
   * null provider to the next factory.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ApiService>() {
          // The dependency is copied from the builder once, here; later changes to the builder do
          // not reach this provider.
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public ApiService get() {
            // Asks BaseComponent again on every get, and throws NullPointerException with this
            // message if it returns null.
            return Preconditions.checkNotNull(
                baseComponent.apiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideDiaryInterfaceProvider =
        DoubleCheck.provider(
            DiaryModul_ProvideDiaryInterfaceFactory.create(
                builder.diaryModul, apiServiceProvider));

    this.diaryFragmentMembersInjector =
        DiaryFragment_MembersInjector.create(provideDiaryInterfaceProvider);
  }

  @Override
  public void inject(DiaryFragment diaryFragment) {
    diaryFragmentMembersInjector.injectMembers(diaryFragment);
  }

  @Override
  public DiaryInterfaceImp diaryInterfaceImp() {
    return provideDiaryInterfaceProvider.get();
  }

  public static final class Builder {
    private DiaryModul diaryModul;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * DiaryModul falls back to a fresh instance when unset, but baseComponent has no default, so
     * leaving it out fails here with IllegalStateException.
     */
    public DiaryComponent build() {
      if (diaryModul == null) {
        this.diaryModul = new DiaryModul();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiaryComponent(this);
    }

    public Builder diaryModul(DiaryModul diaryModul) {
      this.diaryModul = Preconditions.checkNotNull(diaryModul);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
