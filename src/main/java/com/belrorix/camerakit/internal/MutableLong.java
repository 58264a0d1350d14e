/*
 * Plain mutable holder for one long value, with no synchronization.
 */
package com.belrorix.camerakit.internal;

public final class MutableLong {
    public long value;
}
