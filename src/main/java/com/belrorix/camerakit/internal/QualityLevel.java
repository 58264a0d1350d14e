package com.belrorix.camerakit.internal;

/**
 * Three quality levels whose ordinals rise from LOW to HIGH.
 */
public enum QualityLevel {
    LOW,
    MID,
    HIGH;

    QualityLevel() {
    }
}
