/*
 * Shared ContextBase instance, built with 0 and exposed as INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyContext extends ContextBase {
    public static final EmptyContext INSTANCE = new EmptyContext();

    public EmptyContext() {
        super(0);
    }
}
