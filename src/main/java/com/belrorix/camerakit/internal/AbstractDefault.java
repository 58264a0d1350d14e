/*
 * Abstract AnimatorProvider base; the int constructor discards its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefault implements AnimatorProvider {
    public AbstractDefault(int i) {
        this();
    }

    public AbstractDefault() {
    }
}
