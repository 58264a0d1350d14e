package com.belrorix.camerakit.internal;

/**
 * Stateless Marker16 implementation exposed as a single shared INSTANCE.
 */
public final class EmptyCallback2 implements Marker16 {
   public static final EmptyCallback2 INSTANCE = new EmptyCallback2();
}
