/*
 * A single instance that builds the message lazily, when invoke is called.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/**
 * Message of the failed main-thread checks in MainThreadChecks; it names the calling thread.
 */
public final class MainThreadErrorMessage implements Function0<String> {
    public static final MainThreadErrorMessage INSTANCE = new MainThreadErrorMessage();

    @Override
    public final String invoke() {
        // The thread name is read at invoke time, so it names whichever thread evaluates the
        // message, e.g. "...but was pool-1-thread-2".
        return "Expected to be called on the main thread but was " + Thread.currentThread().getName();
    }
}
