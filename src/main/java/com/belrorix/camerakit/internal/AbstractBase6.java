/*
 * Abstract base with two constructors; the int one ignores its marker and only runs the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase6 {
    public AbstractBase6() {
    }

    public AbstractBase6(int marker) {
        this();
    }
}
