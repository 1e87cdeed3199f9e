/*
 * Dagger module that hands out five objects created elsewhere and passed into its constructor.
 * Each @Provides method just returns the stored reference, and @Singleton together with the
 * component's caching means each one is fetched once. A null passed in is accepted here but makes
 * the matching provider fail on first use.
 */
package com.torvorix.aier.app.appmodules;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;

import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@dagger.Module
public class AppModules {
    private MyApp myApp;
    private Bus bus;
    private Context context;
    private ExecutorService executorService;
    private ApiService apiService;

    public AppModules(MyApp myApp, Bus bus, Context context, ExecutorService executorService, ApiService apiService) {
        this.bus = bus;
        this.myApp = myApp;
        this.context = context;
        this.executorService = executorService;
        this.apiService = apiService;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return myApp;
    }

    @Provides
    @Singleton
    public Bus provideBus() {
        return bus;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public ExecutorService provideExcutorService() {
        return executorService;
    }

    @Provides
    @Singleton
    public ApiService provideApiService() {
        return apiService;
    }
}
