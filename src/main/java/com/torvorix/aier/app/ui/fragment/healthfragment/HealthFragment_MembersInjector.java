/*
 * Dagger members injector that sets HealthFragment.presenter from its provider. The field is
 * package-private, so this class, in the same package, can write it directly.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthFragment_MembersInjector implements MembersInjector<HealthFragment> {
    private final Provider<HealthFragmentInterfacer> presenterProvider;

    public HealthFragment_MembersInjector(Provider<HealthFragmentInterfacer> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HealthFragment> create(Provider<HealthFragmentInterfacer> presenterProvider) {
        return new HealthFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HealthFragment instance) {
        // injectMembers rejects null explicitly, while the static injectPresenter does no check
        // and throws on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(HealthFragment instance, Provider<HealthFragmentInterfacer> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
