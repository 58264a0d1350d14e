/*
 * Element signal that holds one value and whose toString puts a fixed label in front of that
 * value.
 */
package com.belrorix.camerakit.internal;

/**
 * Signal carrying a single element value.
 */
public final class AsyncElementSignal extends ElementSignal {

    public final Object value;

    public AsyncElementSignal(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String toString() {
        return "AsyncSignal(Element): " + value;
    }
}
