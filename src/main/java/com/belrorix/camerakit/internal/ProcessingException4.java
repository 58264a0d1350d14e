/*
 * Unchecked exception with three constructors: message and cause, cause only, and message only;
 * the cause-only form takes its message from the cause's toString.
 */
package com.belrorix.camerakit.internal;

public class ProcessingException4 extends RuntimeException {

    public ProcessingException4(String message, Exception cause) {
        super(message, cause);
    }

    public ProcessingException4(Exception exception) {
        super(exception);
    }

    public ProcessingException4(String errorMessage) {
        super(errorMessage);
    }
}
