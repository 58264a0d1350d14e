/*
 * Abstract base with two constructors; the int one delegates to the no-argument one and stores
 * nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCompanionBase {
    public AbstractCompanionBase(int i) {
        this();
    }

    public AbstractCompanionBase() {
    }
}
