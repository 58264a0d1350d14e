/*
 * Stateless NoOpContract implementation, kept as one shared instance in INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHolder2 implements NoOpContract {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
