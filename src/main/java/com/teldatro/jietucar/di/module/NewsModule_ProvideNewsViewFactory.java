/*
 * Dagger Factory for NewsContract.View. get() and the static proxy return
 * NewsModule.provideNewsView's result, the view passed to that module's constructor. A null view
 * throws a NullPointerException with the fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.NewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideNewsViewFactory implements Factory<NewsContract.View> {
    /**
     * Module queried on every get() call.
     */
    private final NewsModule module;

    public NewsModule_ProvideNewsViewFactory(NewsModule module) {
        this.module = module;
    }

    @Override
    public NewsContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewsModule_ProvideNewsViewFactory create(NewsModule module) {
        return new NewsModule_ProvideNewsViewFactory(module);
    }

    /**
     * Same lookup as get() for any module passed in.
     */
    public static NewsContract.View proxyProvideNewsView(NewsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
