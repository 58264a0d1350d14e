package com.belrorix.camerakit.internal;

/**
 * Marker type; adds nothing to Consumer2 beyond a distinct name.
 */
public interface ViewStateListener extends Consumer2 {
}
