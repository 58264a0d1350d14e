/*
 * Concrete ClientCallBase that only passes its CallFuture to the base constructor.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingObserver extends ClientCallBase {
    public DelegatingObserver(CallFuture callFuture) {
        super(callFuture);
    }
}
