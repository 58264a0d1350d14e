/*
 * Exception that pairs a required message with a processing exception, passing them to
 * ErrorWrapper with the exception first.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends ErrorWrapper {


    public MessageException(String message, ProcessingException processingException) {
        super(processingException, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
