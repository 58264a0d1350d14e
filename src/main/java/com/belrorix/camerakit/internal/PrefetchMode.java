package com.belrorix.camerakit.internal;

/**
 * Reordering these constants changes their ordinal() values and the order of values().
 */
public enum PrefetchMode {
    DISABLED,
    ENABLED,
    ENABLED_WITH_PREFETCH;

    PrefetchMode() {
    }
}
