package com.belrorix.camerakit.internal;

/**
 * Marker type; adds nothing to Function3 beyond a distinct name.
 */
public interface ValueMapper extends Function3 {
}
