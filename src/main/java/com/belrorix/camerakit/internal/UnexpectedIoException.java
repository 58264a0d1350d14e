/*
 * Wraps any throwable in an IOException, keeping it as the cause. The message names its type, so
 * an IllegalStateException with message "boom" becomes "Unexpected IllegalStateException: boom". A
 * null message appears as "null", and a null throwable throws NullPointerException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {

    public UnexpectedIoException(Throwable throwable) {
        super(
                new StringBuilder()
                        .append("Unexpected ")
                        .append(throwable.getClass().getSimpleName())
                        .append(": ")
                        .append(throwable.getMessage())
                        .toString(),
                throwable
        );
    }
}
