package com.jietucar.arms.integration;

/**
 * Hands the models their Retrofit services.
 */
public interface IRepositoryManager {

    /**
     * Returns the Retrofit implementation of service, created once per class.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
