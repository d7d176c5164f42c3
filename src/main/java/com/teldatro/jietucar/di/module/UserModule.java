package com.teldatro.jietucar.di.module;

import dagger.Module;

/**
 * Module of the template leftover UserComponent: it binds nothing.
 */
@Module
public class UserModule {
}
