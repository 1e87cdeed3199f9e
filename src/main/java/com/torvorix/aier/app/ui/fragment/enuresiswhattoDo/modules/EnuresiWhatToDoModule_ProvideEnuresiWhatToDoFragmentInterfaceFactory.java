/*
 * Dagger factory that, on each get, calls the module's provider method with the ApiService its
 * provider returns at that moment, and hands back the result.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresiWhatToDoFragmentInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnuresiWhatToDoModule_ProvideEnuresiWhatToDoFragmentInterfaceFactory implements
        Factory<EnuresiWhatToDoFragmentInterface> {
    private final EnuresiWhatToDoModule module;

    private final Provider<ApiService> apiServiceProvider;

    public EnuresiWhatToDoModule_ProvideEnuresiWhatToDoFragmentInterfaceFactory(
            EnuresiWhatToDoModule module, Provider<ApiService> apiServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later in get.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public EnuresiWhatToDoFragmentInterface get() {
        // If the module method returns null, this throws NullPointerException with the message
        // below instead of handing null to the caller.
        return Preconditions.checkNotNull(module.provideEnuresiWhatToDoFragmentInterface(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring; it does the same as the constructor.
     */
    public static Factory<EnuresiWhatToDoFragmentInterface> create(EnuresiWhatToDoModule
                                                                           module, Provider<ApiService> apiServiceProvider) {
        return new EnuresiWhatToDoModule_ProvideEnuresiWhatToDoFragmentInterfaceFactory(module, apiServiceProvider);
    }
}
