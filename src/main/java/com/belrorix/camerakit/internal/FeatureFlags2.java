/*
 * Reads a DataSourceRouterContract from the given LensCore, passing UnitSingleton.INSTANCE to its
 * get method.
 */
package com.belrorix.camerakit.internal;

public abstract class FeatureFlags2 {
    /**
     * Get DataSourceRouter feature flag
     */
    public static DataSourceRouterContract getFeatureFlag(LensCore configurationRepository) {
        return configurationRepository.get(UnitSingleton.INSTANCE);
    }
}
