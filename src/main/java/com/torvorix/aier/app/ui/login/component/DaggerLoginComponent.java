/*
 * Wires the login screen's dependencies. The Builder collects a LoginModule and a BaseComponent,
 * and the private constructor runs initialize once to build a chain of providers that inject and
 * the two accessors then read from. ApiService is fetched from the BaseComponent on every request.
 * LoginActivityImp and SeeDoctorInterfaceImp are each wrapped in DoubleCheck, so one instance per
 * component is created on first use and reused after that. The members injector receives those
 * same cached providers, so LoginActivity and callers of the accessors get the same objects.
 */
package com.torvorix.aier.app.ui.login.component;

import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.login.LoginActivityImp;
import com.torvorix.aier.app.ui.login.LoginActivity_MembersInjector;
import com.torvorix.aier.app.ui.login.modules.LoginModule;
import com.torvorix.aier.app.ui.login.modules.LoginModule_ProvideLoginActivityImpFactory;
import com.torvorix.aier.app.ui.login.modules.LoginModule_ProvideSeeDoctorInterfaceImpFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Adapts the BaseComponent into a Provider so the module factories can ask for ApiService
     * without knowing where it comes from.
     */
    private Provider<ApiService> apiServiceProvider;

    private Provider<LoginActivityImp> provideLoginActivityImpProvider;

    private Provider<SeeDoctorInterfaceImp> provideSeeDoctorInterfaceImpProvider;

    /**
     * Built from the two cached providers, so it depends on initialize having assigned both of
     * them first.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private DaggerLoginComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // This must be assigned before the two factories below, which read it; assigning it later
        // would hand them null and trip their constructor assertions when assertions are enabled.
        this.apiServiceProvider =
                new Factory<ApiService>() {
                    // Captured at initialization, so a Builder change made after build does not
                    // reach this component.
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public ApiService get() {
                        // Calls through on every get with no caching; a null from the
                        // BaseComponent throws NullPointerException with this message.
                        return Preconditions.checkNotNull(
                                baseComponent.apiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck memoizes the first result, so the first get creates the LoginActivityImp and
        // every later get, from inject or loginActivityImp, returns that same instance.
        this.provideLoginActivityImpProvider =
                DoubleCheck.provider(
                        LoginModule_ProvideLoginActivityImpFactory.create(
                                builder.loginModule, apiServiceProvider));

        this.provideSeeDoctorInterfaceImpProvider =
                DoubleCheck.provider(
                        LoginModule_ProvideSeeDoctorInterfaceImpFactory.create(
                                builder.loginModule, apiServiceProvider));

        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                        provideLoginActivityImpProvider, provideSeeDoctorInterfaceImpProvider);
    }

    /**
     * Fills LoginActivity's injected fields from the cached providers, so two activities injected
     * by one component share the same instances.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public LoginActivityImp loginActivityImp() {
        return provideLoginActivityImpProvider.get();
    }

    @Override
    public SeeDoctorInterfaceImp seeDoctorInterfaceImp() {
        return provideSeeDoctorInterfaceImpProvider.get();
    }

    public static final class Builder {
        private LoginModule loginModule;

        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Falls back to a default LoginModule when none was set, but BaseComponent has no default:
         * if it was never passed, build throws IllegalStateException naming the type.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (baseComponent == null) {
                throw new IllegalStateException(
                        BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        /**
         * Null is rejected here at once rather than being deferred to build.
         */
        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
