/*
 * Holds a cancellation cause and two shared preset instances, whose creation depends on a
 * configuration flag read once at class load.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CancellationException;

public final class CancellationState {
    public static CancellationState UNCANCELLABLE;
    public static CancellationState INTERRUPTIBLE;
    public final Throwable cancellationException;

    /**
     * The interrupted flag is accepted but only the exception is kept.
     */
    public CancellationState(boolean interrupted, CancellationException cancellationException) {
        this.cancellationException = cancellationException;
    }

    static {
        // With cause generation on, both presets are left null; otherwise each preset carries a
        // null cause and differs only in the flag passed.
        if (FutureConfig.generateCancellationCauses) {
            UNCANCELLABLE = null;
            INTERRUPTIBLE = null;
        } else {
            UNCANCELLABLE = new CancellationState(false, null);
            INTERRUPTIBLE = new CancellationState(true, null);
        }
    }
}
