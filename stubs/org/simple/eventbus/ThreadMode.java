/*
 * Stand-in for AndroidEventBus's org.simple.eventbus.ThreadMode (the library is not served with
 * this API). Own code, written from the app's callers.
 */
package org.simple.eventbus;

/**
 * The thread a subscriber method is called on.
 */
public enum ThreadMode {
    /**
     * On the main thread, posted through a Handler on the main looper.
     */
    MAIN
}
