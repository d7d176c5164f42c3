/*
 * Dagger Factory for LllegalContract.View. get() and the static proxy return whatever view
 * LllegalModule.provideLllegalView yields. A null view throws a NullPointerException with the
 * fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.LllegalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LllegalModule_ProvideLllegalViewFactory implements Factory<LllegalContract.View> {
    /**
     * Only source of the view; get() reads nothing else.
     */
    private final LllegalModule module;

    public LllegalModule_ProvideLllegalViewFactory(LllegalModule module) {
        this.module = module;
    }

    @Override
    public LllegalContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLllegalView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LllegalModule_ProvideLllegalViewFactory create(LllegalModule module) {
        return new LllegalModule_ProvideLllegalViewFactory(module);
    }

    /**
     * Same lookup as get() on a module passed in, with no factory instance.
     */
    public static LllegalContract.View proxyProvideLllegalView(LllegalModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLllegalView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
