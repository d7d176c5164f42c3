/*
 * Stand-in for RxCache's io.rx_cache2.DynamicKey (the library is not served with this API). Type
 * only, for the template leftover CommonCache, which nothing calls.
 */
package io.rx_cache2;

/**
 * A key that binds cached data to a value.
 */
public class DynamicKey {
}
