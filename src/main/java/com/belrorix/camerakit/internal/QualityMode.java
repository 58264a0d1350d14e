package com.belrorix.camerakit.internal;

/**
 * Two quality options: allow lower quality, or keep the original.
 */
public enum QualityMode {
    ALLOW_LOW_QUALITY, ORIGINAL
}
