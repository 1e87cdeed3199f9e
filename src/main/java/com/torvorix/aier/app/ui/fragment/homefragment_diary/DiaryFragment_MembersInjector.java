/*
 * Injects the diary presenter into a DiaryFragment, taking a fresh value from the provider on each
 * injection.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment>{
  private final Provider<DiaryInterfaceImp> presenterProvider;

  public DiaryFragment_MembersInjector(Provider<DiaryInterfaceImp> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiaryFragment> create(Provider<DiaryInterfaceImp> presenterProvider) {  
      return new DiaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {  
    // A null instance is rejected with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Single-field static variant; unlike injectMembers, it does not check instance for null.
   */
  public static void injectPresenter(DiaryFragment instance, Provider<DiaryInterfaceImp> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
