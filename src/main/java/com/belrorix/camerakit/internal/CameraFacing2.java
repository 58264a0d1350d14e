/*
 * Three camera facing values: front, back, and an UNKNOWN case.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing2 {
    FRONT,
    BACK,
    UNKNOWN
}
