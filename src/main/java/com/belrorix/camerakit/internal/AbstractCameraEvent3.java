package com.belrorix.camerakit.internal;

/**
 * Abstract base that adds nothing to GeneratedMessageLite.
 */
public abstract class AbstractCameraEvent3 extends GeneratedMessageLite {
    public AbstractCameraEvent3() {
    }
}
