/*
 * Abstract checked exception that carries a message and wraps an IllegalStateException as its
 * cause.
 */
package com.belrorix.camerakit.internal;

public abstract class StateException extends Exception {

    public StateException(String message, IllegalStateException cause) {
        super(message, cause);
    }
}
