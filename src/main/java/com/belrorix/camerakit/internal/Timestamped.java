/*
 * Implementers expose one long timestamp.
 */
package com.belrorix.camerakit.internal;

/**
 * A record that carries the time it was made.
 */
public interface Timestamped {
    long getTimestamp();
}
