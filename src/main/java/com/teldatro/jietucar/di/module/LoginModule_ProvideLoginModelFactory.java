/*
 * Dagger Factory that exposes LoginModel as LoginContract.Model. get() asks the stored provider
 * for a LoginModel and hands it to the module's provideLoginModel. The static proxy does the same
 * for a caller that already holds a model. Both throw a NullPointerException with the fixed
 * message if the module returns null.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.LoginContract;
import com.teldatro.jietucar.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
    private final LoginModule module;

    /**
     * Called once per get(); whether the LoginModel is shared or fresh depends on this provider.
     */
    private final Provider<LoginModel> modelProvider;

    public LoginModule_ProvideLoginModelFactory(
            LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LoginModule_ProvideLoginModelFactory create(
            LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider and passes the given model straight to the module, keeping the null
     * check.
     */
    public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
