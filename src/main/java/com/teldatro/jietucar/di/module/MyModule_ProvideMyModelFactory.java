/*
 * Dagger Factory that exposes MyModel as MyContract.Model. get() takes a MyModel from the stored
 * provider and passes it to MyModule.provideMyModel. The static proxy does the same for a given
 * model. Both throw a NullPointerException with the fixed message if the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.MyContract;
import com.teldatro.jietucar.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
    private final MyModule module;

    /**
     * Asked for a MyModel on each get(); any sharing of instances is set by this provider.
     */
    private final Provider<MyModel> modelProvider;

    public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MyModule_ProvideMyModelFactory create(
            MyModule module, Provider<MyModel> modelProvider) {
        return new MyModule_ProvideMyModelFactory(module, modelProvider);
    }

    /**
     * Direct module call with a ready model, keeping the same null check.
     */
    public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
        return Preconditions.checkNotNull(
                instance.provideMyModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
