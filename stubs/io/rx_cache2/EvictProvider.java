/*
 * Stand-in for RxCache's io.rx_cache2.EvictProvider (the library is not served with this API).
 * Type only, for the template leftover CommonCache, which nothing calls.
 */
package io.rx_cache2;

/**
 * Asks a cache provider to drop its data.
 */
public class EvictProvider {
}
