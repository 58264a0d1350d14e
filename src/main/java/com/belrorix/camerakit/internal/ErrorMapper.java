/*
 * Converts internal errors into public exception types and hands them to a wrapped consumer.
 * Errors can arrive either through the error handler callback or as generic consumer values, and
 * both routes go through mapAndForward.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import dsl.LensComponent;

public final class ErrorMapper implements ErrorHandler, Consumer {
    public final Consumer delegate;

    public ErrorMapper(Consumer consumer) {
        this.delegate = consumer;
    }

    @Override
    public final void onError(ErrorCodeException errorCodeException) {
        mapAndForward(errorCodeException);
    }

    /**
     * The argument is cast to Throwable, so any other type throws ClassCastException.
     */
    @Override // com.belrorix.camerakit.common.Consumer
    public final void accept(Object obj) {
        mapAndForward((Throwable) obj);
    }

    public final void mapAndForward(Throwable th) {
        NullChecks2.checkNotNullParameter(th, "throwable");
        // Processor errors become an unknown processing exception that carries the original
        // message and cause.
        if (th instanceof ProcessorException) {
            th = new ImageProcessor.ProcessingException.UnknownException(th.getMessage(), th);
        } else if (th instanceof ErrorCodeException) {
            // The upcoming lens id takes precedence over the current one. If both are null, the
            // error is wrapped as an internal lens exception instead.
            LensExceptionInfo lensExceptionInfo = ((ErrorCodeException) th).code;
            String str = lensExceptionInfo.upcomingLensId;
            if (str == null) {
                str = lensExceptionInfo.lensId;
            }
            if (str != null) {
                th = new LensComponent.LensRenderer.LensException.LensIdException(str, th);
            } else {
                th = new LensComponent.LensRenderer.LensException.InternalException(th);
            }
        } else if ((th instanceof LinkageError) || (th instanceof UnsatisfiedLinkError)) {
            th = new LensComponent.LensRenderer.LensException.LibraryLoadException(th);
        }
        this.delegate.accept(th);
    }
}
