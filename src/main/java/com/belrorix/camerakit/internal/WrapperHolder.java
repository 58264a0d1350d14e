/*
 * Holds one WrappedDelegate. The two-argument constructor ignores its int and calls the
 * one-argument constructor.
 */
package com.belrorix.camerakit.internal;

public final class WrapperHolder {
    public final WrappedDelegate delegate;

    public WrapperHolder(WrappedDelegate wrappedDelegate, int i) {
        this(wrappedDelegate);
    }

    public WrapperHolder(WrappedDelegate wrappedDelegate) {
        this.delegate = wrappedDelegate;
    }
}
