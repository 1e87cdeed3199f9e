/*
 * Sets up the app-wide objects once when the process starts and exposes them through static
 * fields: a three-thread pool, an Otto event bus, a Retrofit API service and the Dagger base
 * component built from a module that holds all of these. It also starts Fresco image loading. The
 * static fields stay null until onCreate has run. Registered activities are kept as weak
 * references so they can all be finished together.
 */
package com.torvorix.aier.app.app;

import android.app.Activity;
import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.otto.Bus;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.appcomponent.DaggerBaseComponent;
import com.torvorix.aier.app.appmodules.AppModules;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 应用入口：线程池、事件总线、网络接口和全局组件
 */
public class MyApp extends Application {
    public static MyApp app;
    public static Bus bus;
    public static BaseComponent baseComponent;
    private static AppModules appModules;
    private static List<WeakReference<Activity>> activityList = new ArrayList<>();
    public ExecutorService fixedThreadPool;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        fixedThreadPool = Executors.newFixedThreadPool(3);
        bus = new Bus();
        //服务器地址来自设置 server_url（可用系统属性 aier.server 覆盖）
        String serverUrl = System.getProperty("aier.server", getString(R.string.server_url));
        // Scalars comes before Gson because Retrofit tries converters in order, so String and
        // primitive bodies are read as plain text and everything else goes to Gson.
        ApiService apiService = new Retrofit.Builder().baseUrl(serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        appModules = new AppModules(this, bus, this, fixedThreadPool, apiService);
        // The component takes its bindings from appModules, so the module has to be built first.
        baseComponent = DaggerBaseComponent.builder().appModules(appModules).build();
        Fresco.initialize(this);
    }

    public static AppModules getAppMoudles() {
        return appModules;
    }

    //记录打开的界面，退出登录时一起关闭；弱引用，已关闭的界面不被留住
    public static void registActivity(Activity activity) {
        activityList.add(new WeakReference<>(activity));
    }

    public static void closeActivity() {
        for (WeakReference<Activity> reference : activityList) {
            Activity activity = reference.get();
            if (activity != null) {
                activity.finish();
            }
        }
        // Clearing after the loop drops finished and already-collected entries, so the list does
        // not keep growing.
        activityList.clear();
    }
}
