/*
 * Stand-in for AndroidEventBus's org.simple.eventbus.Subscriber (the library is not served with
 * this API). Own code, written from the app's callers.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with one parameter as a receiver of the events posted with the same tag whose
 * type the parameter accepts. EventBus finds it by reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    /**
     * Only events posted with this tag reach the method.
     */
    String tag() default "";

    ThreadMode mode() default ThreadMode.MAIN;
}
