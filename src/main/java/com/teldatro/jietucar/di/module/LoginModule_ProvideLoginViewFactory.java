/*
 * Dagger Factory for LoginContract.View. get() and the static proxy call provideLoginView on a
 * LoginModule and return the result. A null result throws a NullPointerException with the fixed
 * message.
 */
package com.teldatro.jietucar.di.module;

import com.teldatro.jietucar.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
    /**
     * Module queried on every get() call.
     */
    private final LoginModule module;

    public LoginModule_ProvideLoginViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
        return new LoginModule_ProvideLoginViewFactory(module);
    }

    /**
     * Same as get() for any module passed in, without building a factory.
     */
    public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
