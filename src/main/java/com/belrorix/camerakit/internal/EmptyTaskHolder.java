/*
 * Singleton LensSource built with argument 0 and holding no other state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTaskHolder extends LensSource {

    public static final EmptyTaskHolder INSTANCE = new EmptyTaskHolder();

    public EmptyTaskHolder() {
        super(0);
    }
}
