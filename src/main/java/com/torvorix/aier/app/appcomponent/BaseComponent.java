/*
 * Dagger singleton component exposing five app-wide objects (context, event bus, application, API
 * service, executor) that AppModules supplies; activities and fragments receive it through
 * setBaseComponent.
 */
package com.torvorix.aier.app.appcomponent;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appmodules.AppModules;

import dagger.Component;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Component(modules = {AppModules.class})
@Singleton
public interface BaseComponent {
    Context context();

    Bus bus();

    Application application();

    ApiService apiService();

    ExecutorService executorService();
}
