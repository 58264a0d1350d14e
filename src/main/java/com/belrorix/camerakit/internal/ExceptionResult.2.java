/*
 * Wraps a non-null exception and lens info in an ErrorCodeException, with a fixed third argument
 * of 0.
 */
package com.belrorix.camerakit.internal;

public final class ExceptionResult extends ErrorCodeException {
    public ExceptionResult(Exception exc, LensExceptionInfo lensExceptionInfo) {
        super(exc, lensExceptionInfo, 0);
        NullChecks.checkNotNullParameter(exc, "exception");
    }
}
