/*
 * Atomic long that also implements OfferQueue but rejects offer with
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NonOfferableCounter extends AtomicLong implements OfferQueue {
    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
