package com.belrorix.camerakit.internal;

/**
 * Exception that never reports a cause.
 */
public final class NoCauseException extends Exception {

    public NoCauseException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
