/*
 * Provides one shared SubviewSource, INSTANCE, built with the argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateInitializer extends SubviewSource {
    public static final EmptyStateInitializer INSTANCE = new EmptyStateInitializer();

    public EmptyStateInitializer() {
        super(0);
    }
}
