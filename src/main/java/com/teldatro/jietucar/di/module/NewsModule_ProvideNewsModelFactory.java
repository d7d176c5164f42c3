/*
 * Dagger Factory that exposes NewsModel as NewsContract.Model. get() asks the stored provider for
 * a NewsModel and passes it to NewsModule.provideNewsModel. The static proxy does the same for a
 * model the caller holds. Both throw a NullPointerException with the fixed message if the module
 * returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.NewsContract;
import com.teldatro.jietucar.mvp.model.NewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsModelFactory implements Factory<NewsContract.Model> {
    private final NewsModule module;

    /**
     * Queried on each get() call; reuse of the model depends on this provider.
     */
    private final Provider<NewsModel> modelProvider;

    public NewsModule_ProvideNewsModelFactory(
            NewsModule module, Provider<NewsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewsContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewsModule_ProvideNewsModelFactory create(
            NewsModule module, Provider<NewsModel> modelProvider) {
        return new NewsModule_ProvideNewsModelFactory(module, modelProvider);
    }

    /**
     * Passes the given model straight to the module, with the same null check as get().
     */
    public static NewsContract.Model proxyProvideNewsModel(NewsModule instance, NewsModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
