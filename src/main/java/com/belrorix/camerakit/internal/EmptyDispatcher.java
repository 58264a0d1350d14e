/*
 * BaseHelper subtype built with 0 and exposed as a single shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDispatcher extends BaseHelper {
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();

    public EmptyDispatcher() {
        super(0);
    }
}
