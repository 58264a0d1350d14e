/*
 * Abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSettings {
    public BaseSettings(int marker) {
        this();
    }

    public BaseSettings() {
    }
}
