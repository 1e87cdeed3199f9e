/*
 * Dagger-generated injector that sets the fragment's processor field from a provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectProcessor makes the same assignment without that check. Each injection takes a fresh get()
 * from the provider, so the provider's scope decides whether fragments share one instance.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnuresisEquiryFragment_MembersInjector implements MembersInjector<EnuresisEquiryFragment> {
  private final Provider<EnuresisEquiryInterfaceImp> processorProvider;

  public EnuresisEquiryFragment_MembersInjector(Provider<EnuresisEquiryInterfaceImp> processorProvider) {  
    assert processorProvider != null;
    this.processorProvider = processorProvider;
  }

  public static MembersInjector<EnuresisEquiryFragment> create(Provider<EnuresisEquiryInterfaceImp> processorProvider) {  
      return new EnuresisEquiryFragment_MembersInjector(processorProvider);
  }

  @Override
  public void injectMembers(EnuresisEquiryFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.processor = processorProvider.get();
  }

  public static void injectProcessor(EnuresisEquiryFragment instance, Provider<EnuresisEquiryInterfaceImp> processorProvider) {
    instance.processor = processorProvider.get();
  }
}
