package com.belrorix.camerakit.internal;

/**
 * Supplies a frame stream and a disposable handle for state updates.
 */
public interface EffectSource {

    Observable2 getFrameStream();

    Disposable2 getStateUpdates();
}
