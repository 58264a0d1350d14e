/*
 * Abstract base whose int constructor ignores its argument and just runs the empty constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaults2 {
    public AbstractDefaults2(int i) {
        this();
    }

    public AbstractDefaults2() {
    }
}
