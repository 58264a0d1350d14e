/*
 * Marker9 implementation with no members beyond its shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener2 implements Marker9 {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
