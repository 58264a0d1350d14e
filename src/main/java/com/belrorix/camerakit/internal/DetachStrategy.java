/*
 * Detach strategies, each carrying a retainOnDetach flag; only STREAMING_LIFECYCLE_WITH_CACHING
 * sets it, and the other four clear it.
 */
package com.belrorix.camerakit.internal;

public enum DetachStrategy {
    STREAMING_LIFECYCLE_WITH_CACHING(true),
    STREAMING_LIFECYCLE_DISPOSABLE(false),
    CAMERA_LIFECYCLE_DISPOSABLE(false),
    NO_DETACH_DISPOSABLE(false),
    SUSPENDER_ONLY(false);

    public static final StrategyFactory FACTORY = new StrategyFactory();

    private final boolean retainOnDetach;

    private DetachStrategy(boolean z) {
        this.retainOnDetach = z;
    }
}
