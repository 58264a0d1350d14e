/*
 * Abstract base with two constructors; the int one ignores its argument and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseConfig {
    public BaseConfig(int i) {
        this();
    }

    public BaseConfig() {
    }
}
