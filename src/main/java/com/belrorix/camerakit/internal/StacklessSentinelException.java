/*
 * Throwable with a fixed message that skips stack capture: fillInStackTrace returns the instance
 * itself, which keeps creation cheap.
 */
package com.belrorix.camerakit.internal;

public final class StacklessSentinelException extends Throwable {
    public StacklessSentinelException() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
