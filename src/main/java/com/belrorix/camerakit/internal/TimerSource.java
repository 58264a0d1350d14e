package com.belrorix.camerakit.internal;

/**
 * Adds nothing to Consumer2.
 */
public interface TimerSource extends Consumer2 {
}
