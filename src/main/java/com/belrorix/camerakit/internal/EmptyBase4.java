/*
 * Stateless abstract base; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase4 {
    public EmptyBase4(int marker) {
        this();
    }

    public EmptyBase4() {
    }
}
