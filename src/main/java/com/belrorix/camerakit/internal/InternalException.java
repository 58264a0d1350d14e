/*
 * Exception built from a message, a wrapped exception, or a message with a SecurityException, each
 * passed straight to ProcessingException4.
 */
package com.belrorix.camerakit.internal;

public final class InternalException extends ProcessingException4 {
    public InternalException(Exception exc) {
        super(exc);
    }

    public InternalException(String str) {
        super(str);
    }

    public InternalException(String str, SecurityException securityException) {
        super(str, securityException);
    }
}
