/*
 * Checked exception that wraps another exception as its cause, with an optional message.
 */
package com.belrorix.camerakit.internal;

public class WrappedException extends Exception {
    public WrappedException(Exception exception) {
        super(exception);
    }

    public WrappedException(String str, Exception exception) {
        super(str, exception);
    }
}
