package com.belrorix.camerakit.internal;

public final class MessageException extends ErrorWrapper {


    public MessageException(String message, ProcessingException processingException) {
        // The null check runs after the super call, so a null message reaches the superclass
        // first.
        super(processingException, message);
        Intrinsics2.checkNotNullParameter(message, "message");
    }
}
