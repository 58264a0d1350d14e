/*
 * Unchecked exception that carries only a message, which is passed to RuntimeException.
 */
package com.belrorix.camerakit.internal;

public final class InternalRuntimeException extends RuntimeException {
    public InternalRuntimeException(final String message) {
        super(message);
    }
}
