/*
 * Mutable int counter box, starting at zero and unsynchronized.
 */
package com.belrorix.camerakit.internal;

public final class CounterHolder {
    public int count;
}
