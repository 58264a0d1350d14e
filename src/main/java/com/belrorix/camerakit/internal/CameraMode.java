/*
 * Enumerates the three camera modes: reply, no parenting and live.
 */
package com.belrorix.camerakit.internal;

public enum CameraMode {
    REPLY_CAMERA,
    NO_PARENTING,
    LIVE_CAMERA
}
