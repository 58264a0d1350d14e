/*
 * Client call wrapper that only passes the given call to its base.
 */
package com.belrorix.camerakit.internal;

public final class WrappedValueHolder extends ClientCallBase {
    public WrappedValueHolder(CallFuture call) {
        super(call);
    }
}
