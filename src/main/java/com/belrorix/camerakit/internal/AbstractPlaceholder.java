/*
 * Empty abstract base; the int constructor ignores its argument and chains to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPlaceholder {
    public AbstractPlaceholder(int i) {
        this();
    }

    public AbstractPlaceholder() {}
}
