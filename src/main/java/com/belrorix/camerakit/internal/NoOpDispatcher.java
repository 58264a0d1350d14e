/*
 * Dispatcher with no behavior beyond its base, shared as INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpDispatcher extends BaseDispatcher {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();

    public NoOpDispatcher() {
        super(0);
    }
}
