/*
 * ErrorCodeException that wraps an exception together with lens error info; the exception
 * parameter is checked to be non-null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionSignal extends ErrorCodeException {
    public ExceptionSignal(Exception exception, LensExceptionInfo lensErrorInfoVar) {
        super(exception, lensErrorInfoVar, 0);
        Intrinsics.checkNotNullParameter(exception, "exception");
    }
}
