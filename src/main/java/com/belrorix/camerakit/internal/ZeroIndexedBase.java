/*
 * Abstract base that always passes 0 to DiscardedArgument; the int constructor ignores its
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class ZeroIndexedBase extends DiscardedArgument {
    public ZeroIndexedBase() {
        super(0);
    }

    public ZeroIndexedBase(int unused) {
        this();
    }
}
