/*
 * Empty abstract base whose int constructor discards its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHolder {

    public AbstractHolder(int i) {
        this();
    }

    public AbstractHolder() {
    }
}
