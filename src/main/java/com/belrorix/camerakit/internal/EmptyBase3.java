/*
 * Abstract base with no state; the int constructor ignores its value and delegates to the no-arg
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase3 {
    public EmptyBase3(final int n) {
        this();
    }

    public EmptyBase3() {
    }
}
