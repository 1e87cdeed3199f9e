/*
 * Wires dependencies for EnuresisEquiryFragment. A Builder collects a required BaseComponent and
 * an optional EnuresisEquiryModul, and initialize then chains three objects. First is a provider
 * that asks the BaseComponent for its ApiService. Second is a cached provider that hands the
 * module and that ApiService to the module's factory. Third is a members injector built on the
 * cached provider. inject and enuresisEquiryInterfaceImp both read the same cached provider, so
 * they share one EnuresisEquiryInterfaceImp per component instance.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryFragment_MembersInjector;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules.EnuresisEquiryModul;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules.EnuresisEquiryModul_ProvideEnuresisEquiryInterfaceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 注入类
 */

public final class DaggerEnuresisEquiryComponent implements EnuresisEquiryComponent {
    private Provider<ApiService> apiServiceProvider;

    private Provider<EnuresisEquiryInterfaceImp> provideEnuresisEquiryInterfaceProvider;

    private MembersInjector<EnuresisEquiryFragment> enuresisEquiryFragmentMembersInjector;

    private DaggerEnuresisEquiryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.apiServiceProvider =
                new Factory<ApiService>() {
                    // The BaseComponent is captured once when the component is built. Each get
                    // call asks it again for the ApiService and throws a NullPointerException if
                    // it returns null.
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                baseComponent.apiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck keeps the first created instance and returns it on every later get, locking
        // so that concurrent first calls still create only one.
        this.provideEnuresisEquiryInterfaceProvider =
                DoubleCheck.provider(
                        EnuresisEquiryModul_ProvideEnuresisEquiryInterfaceFactory.create(
                                builder.enuresisEquiryModul, apiServiceProvider));

        // Created last because it needs the cached provider assigned just above.
        this.enuresisEquiryFragmentMembersInjector =
                EnuresisEquiryFragment_MembersInjector.create(provideEnuresisEquiryInterfaceProvider);
    }

    @Override
    public void inject(EnuresisEquiryFragment enuresisEquiryFragment) {
        enuresisEquiryFragmentMembersInjector.injectMembers(enuresisEquiryFragment);
    }

    @Override
    public EnuresisEquiryInterfaceImp enuresisEquiryInterfaceImp() {
        return provideEnuresisEquiryInterfaceProvider.get();
    }

    public static final class Builder {
        private EnuresisEquiryModul enuresisEquiryModul;

        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * A missing module is replaced by a new default one, but a missing BaseComponent makes
         * build throw IllegalStateException, so baseComponent must be called before build.
         */
        public EnuresisEquiryComponent build() {
            if (enuresisEquiryModul == null) {
                this.enuresisEquiryModul = new EnuresisEquiryModul();
            }
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEnuresisEquiryComponent(this);
        }

        public Builder enuresisEquiryModul(EnuresisEquiryModul enuresisEquiryModul) {
            // Both setters reject null immediately with a NullPointerException, so the error
            // surfaces at the call site rather than inside build.
            this.enuresisEquiryModul = Preconditions.checkNotNull(enuresisEquiryModul);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
