/*
 * Holder for a single int that callers can change in place.
 */
package com.belrorix.camerakit.internal;

public final class MutableInt {
    public int value;
}
