/*
 * Enum with a single constant, INSTANCE.
 */
package com.belrorix.camerakit.internal;

public enum Instance {
    INSTANCE;

    private Instance() {
    }
}
