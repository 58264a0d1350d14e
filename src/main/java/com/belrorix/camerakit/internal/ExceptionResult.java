/*
 * Pairs an exception with LensExceptionInfo. The non-null check on the exception runs only after
 * the base constructor.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionResult extends ErrorCodeException {
    public ExceptionResult(Exception exc, LensExceptionInfo lensExceptionInfo) {
        super(exc, lensExceptionInfo, 0);
        Intrinsics.checkNotNullParameter(exc, "exception");
    }
}
