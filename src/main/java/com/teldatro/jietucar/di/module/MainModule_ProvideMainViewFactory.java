/*
 * Dagger Factory for MainContract.View. get() and the static proxy return
 * MainModule.provideMainView's result. A null result throws a NullPointerException with the fixed
 * message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
    /**
     * Module queried on every get() call.
     */
    private final MainModule module;

    public MainModule_ProvideMainViewFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public MainContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MainModule_ProvideMainViewFactory create(MainModule module) {
        return new MainModule_ProvideMainViewFactory(module);
    }

    /**
     * Performs get()'s lookup on a module passed in, with no factory object.
     */
    public static MainContract.View proxyProvideMainView(MainModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
