/*
 * Disposer implementation with no state, shared through the single INSTANCE field.
 */
package com.belrorix.camerakit.internal;

public final class NoOpDisposer implements Disposer {
    public static final NoOpDisposer INSTANCE = new NoOpDisposer();
}
