package com.jietucar.arms.base;

import android.support.annotation.NonNull;

import com.jietucar.arms.di.component.AppComponent;

/**
 * Implemented by the Application, which builds the AppComponent once.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
