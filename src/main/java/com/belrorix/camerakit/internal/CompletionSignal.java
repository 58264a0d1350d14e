/*
 * Single-value completion marker for a value stream; isComplete recognises it by identity.
 */
package com.belrorix.camerakit.internal;

public enum CompletionSignal {
    COMPLETE;

    public static boolean isComplete(Object obj) {
        return obj == COMPLETE;
    }

    private CompletionSignal() {
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
