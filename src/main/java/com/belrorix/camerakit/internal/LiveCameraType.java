/*
 * Singleton context built with LIVE_CAMERA and 0, whose toString prints LiveCamera.
 */
package com.belrorix.camerakit.internal;

public final class LiveCameraType extends ApplicableContext {
    public static final LiveCameraType INSTANCE = new LiveCameraType();

    public LiveCameraType() {
        super("LIVE_CAMERA", 0);
    }

    @Override
    public final String toString() {
        return "LiveCamera";
    }
}
