/*
 * Stand-in for RxCache's io.rx_cache2.Reply (the library is not served with this API). Type only,
 * for the template leftover CommonCache, which nothing calls.
 */
package io.rx_cache2;

/**
 * Cached data of type T.
 */
public class Reply<T> {
}
