/*
 * Dagger Factory that exposes MainModel as MainContract.Model. get() takes a MainModel from the
 * stored provider and passes it to the module's provideMainModel. The static proxy does the same
 * when the caller already has the model. Either way, a null result from the module throws a
 * NullPointerException with the fixed message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.MainContract;
import com.teldatro.jietucar.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
    private final MainModule module;

    /**
     * Consulted on each get() call; instance reuse is up to this provider.
     */
    private final Provider<MainModel> modelProvider;

    public MainModule_ProvideMainModelFactory(
            MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMainModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MainModule_ProvideMainModelFactory create(
            MainModule module, Provider<MainModel> modelProvider) {
        return new MainModule_ProvideMainModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with the given model directly, applying the same null check as get().
     */
    public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
        return Preconditions.checkNotNull(
                instance.provideMainModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
