/*
 * Shared zero-length byte array, so callers need not allocate empty arrays.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBytes {
   public static final byte[] EMPTY = new byte[0];
}
