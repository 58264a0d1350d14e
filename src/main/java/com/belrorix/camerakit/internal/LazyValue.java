/*
 * Computes a value on the first getValue() call and caches it. A sentinel marks the unset state,
 * and double-checked locking uses the given lock, or this object when none is given.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class LazyValue implements ValueHolder7, Serializable {
    public ValueProvider3 initializer;
    public volatile Object value;
    public final Object lock;

    public LazyValue(ValueProvider3 initializer2, Object lock2) {
        initializer = initializer2;
        value = UninitializedMarker.INSTANCE;
        lock = lock2 == null ? this : lock2;
    }

    public final boolean isInitialized() {
        return value != UninitializedMarker.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        UninitializedMarker uninitialized = UninitializedMarker.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        synchronized (lock) {
            Object result = value;
            // Only the first thread past the lock runs the initializer, and dropping it afterwards
            // frees whatever it captured. If create() throws, value stays unset and the
            // initializer is kept, so the next call tries again.
            if (result == uninitialized) {
                ValueProvider3 provider = initializer;
                Intrinsics2.checkNotNull(provider);
                result = provider.create();
                value = result;
                initializer = null;
            }
            return result;
        }
    }

    @Override
    public final String toString() {
        // The state is checked first so that printing never triggers initialization.
        return this.isInitialized() ?  String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
