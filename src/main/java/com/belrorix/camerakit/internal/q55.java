/*
 * Supplier that returns the shared counter's value and increments it atomically, so a counter at 0
 * yields 0, then 1, then 2.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class q55 extends ko4 implements wq2 {
    public final AtomicLong b;

    public q55(AtomicLong counter) {
        super(0);
        b = counter;
    }

    @Override
    public final Object e() {
        return b.getAndIncrement();
    }
}
