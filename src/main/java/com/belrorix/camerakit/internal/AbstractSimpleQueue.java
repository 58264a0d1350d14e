/*
 * Queue base that carries AtomicInteger state for its subclasses and rejects offer by always
 * throwing UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSimpleQueue extends AtomicInteger implements SimpleQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
