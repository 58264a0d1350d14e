package com.belrorix.camerakit.internal;

/**
 * Consumer that discards every value.
 */
public final class EmptyConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final String toString() {
        // Fixed name for logs and debugging.
        return "EmptyConsumer";
    }
}
