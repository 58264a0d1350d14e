/*
 * Singleton ComponentFactory that adds no members beyond the shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpFactory implements ComponentFactory {
    public static final NoOpFactory INSTANCE = new NoOpFactory();
}
