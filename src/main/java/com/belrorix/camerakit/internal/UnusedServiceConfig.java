/*
 * Memberless class whose toString returns a constant message about the service config.
 */
package com.belrorix.camerakit.internal;

public final class UnusedServiceConfig {
    @Override
    public final String toString() {
        return "service config is unused";
    }
}
