/*
 * Exposes the app-wide bindings built from AppModule and ClientModule, so that the screen
 * components depending on it can inject them. Each getter returns one shared instance for as long
 * as the component lives.
 */
package com.jietucar.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jietucar.arms.di.module.AppModule;
import com.jietucar.arms.di.module.ClientModule;
import com.jietucar.arms.http.imageloader.ImageLoader;
import com.jietucar.arms.integration.AppManager;
import com.jietucar.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * App-wide component, built once by the Application. Every screen component depends on it.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class})
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();
}
