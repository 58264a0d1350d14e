/*
 * Abstract base requiring a count; neither constructor keeps any state.
 */
package com.belrorix.camerakit.internal;

public abstract class CountedBase {
    public CountedBase(int value) {
        this();
    }

    public CountedBase() {
    }

    public abstract int count();
}
