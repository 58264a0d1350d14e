/*
 * Abstract checked exception that carries an integer code and a timestamp along with its message
 * and cause.
 */
package com.belrorix.camerakit.internal;

public abstract class TimedException2 extends Exception {

    static {
        // A companion object is created once, when the class is loaded.
        new TimedExceptionCompanion();
    }

    public final int code;
    public final long timestamp;

    public TimedException2(String message,
                                Throwable cause,
                                int code, long timestamp) {
        super(message, cause);
        this.code = code;
        this.timestamp = timestamp;
    }

}
