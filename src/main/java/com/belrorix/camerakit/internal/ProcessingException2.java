/*
 * Unchecked exception with a message and, optionally, the IllegalArgumentException that caused it.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingException2 extends RuntimeException {

    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, IllegalArgumentException cause) {
        super(message, cause);
    }

}
