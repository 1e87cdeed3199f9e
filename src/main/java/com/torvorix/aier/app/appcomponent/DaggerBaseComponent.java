/*
 * Implements BaseComponent by turning each AppModules provide method into a cached provider. A
 * Builder must be given a non-null AppModules before build(); the constructor then runs
 * initialize, which wraps each module factory in DoubleCheck. The first call to an accessor asks
 * the module, and every later call returns that same instance. All five accessors simply delegate
 * to their provider, so nothing is fetched until first requested.
 */
package com.torvorix.aier.app.appcomponent;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appmodules.AppModules;
import com.torvorix.aier.app.appmodules.AppModules_ProvideApiServiceFactory;
import com.torvorix.aier.app.appmodules.AppModules_ProvideApplicationFactory;
import com.torvorix.aier.app.appmodules.AppModules_ProvideBusFactory;
import com.torvorix.aier.app.appmodules.AppModules_ProvideContextFactory;
import com.torvorix.aier.app.appmodules.AppModules_ProvideExcutorServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<Context> provideContextProvider;

    private DaggerBaseComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck makes each provider a lazy, thread-safe singleton matching the @Singleton
        // scope; without it every accessor call would go back to the module. The five providers do
        // not depend on each other, so their order here does not matter.
        this.provideContextProvider = DoubleCheck.provider(AppModules_ProvideContextFactory.create(builder.appModules));
        this.provideBusProvider = DoubleCheck.provider(AppModules_ProvideBusFactory.create(builder.appModules));
        this.provideApplicationProvider = DoubleCheck.provider(AppModules_ProvideApplicationFactory.create(builder.appModules));
        this.provideApiServiceProvider = DoubleCheck.provider(AppModules_ProvideApiServiceFactory.create(builder.appModules));
        this.provideExcutorServiceProvider = DoubleCheck.provider(AppModules_ProvideExcutorServiceFactory.create(builder.appModules));
    }

    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    @Override
    public Bus bus() {
        return provideBusProvider.get();
    }

    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    @Override
    public ApiService apiService() {
        return provideApiServiceProvider.get();
    }

    @Override
    public ExecutorService executorService() {
        return provideExcutorServiceProvider.get();
    }

    /**
     * Declared after the accessors but assigned in initialize like the other providers, so it is
     * set before any accessor can be called.
     */
    private Provider<ExecutorService> provideExcutorServiceProvider;

    public static final class Builder {
        private AppModules appModules;

        private Builder() {
        }

        public BaseComponent build() {
            // With no module there is nothing to build providers from, so build fails fast and
            // names the module class in the message.
            if (appModules == null) {
                throw new IllegalStateException(AppModules.class.getCanonicalName() + " must be set");
            }
            return new DaggerBaseComponent(this);
        }

        public Builder appModules(AppModules appModules) {
            // A null module is rejected here with a NullPointerException, before build() is ever
            // reached.
            this.appModules = Preconditions.checkNotNull(appModules);
            return this;
        }
    }
}
