/*
 * Exception exposed as one shared INSTANCE created when the class loads; its constructor passes
 * fixed arguments to BaseException.
 */
package com.belrorix.camerakit.internal;

public final class SilentCancellationException extends BaseException {
    public static final SilentCancellationException INSTANCE;

    static {
        INSTANCE = new SilentCancellationException();
    }

    public SilentCancellationException() {
        super("", 0);
    }
}
