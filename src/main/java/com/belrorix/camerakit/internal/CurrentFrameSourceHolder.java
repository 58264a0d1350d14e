/*
 * Process-wide holder: setCurrent replaces the value in a shared AtomicReference, so the latest
 * config set from any thread is visible to readers.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentFrameSourceHolder {
    public static final AtomicReference current = new AtomicReference();

    static {
        new AtomicReference();
    }

    public static void setCurrent(ReadOnlyConfig readOnlyConfig) {
        current.set(readOnlyConfig);
    }
}
