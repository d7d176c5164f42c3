package com.jietucar.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of one screen's component: bindings marked with it live as long as that component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
