/*
 * Dagger Factory for MyContract.View. get() and the static proxy return MyModule.provideMyView's
 * result. That is the view passed to MyModule's constructor, so a module built with null makes
 * both throw a NullPointerException.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
    /**
     * Module queried on every get() call.
     */
    private final MyModule module;

    public MyModule_ProvideMyViewFactory(MyModule module) {
        this.module = module;
    }

    @Override
    public MyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MyModule_ProvideMyViewFactory create(MyModule module) {
        return new MyModule_ProvideMyViewFactory(module);
    }

    /**
     * Same lookup as get() on any module passed in.
     */
    public static MyContract.View proxyProvideMyView(MyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
