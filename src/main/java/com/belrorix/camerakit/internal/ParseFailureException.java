/*
 * Parse-failure exception with three constructors: a wrapped cause, a message, or a message plus a
 * java.text.ParseException. Each passes its arguments straight to ProcessingException4.
 */
package com.belrorix.camerakit.internal;

import java.text.ParseException;

public final class ParseFailureException extends ProcessingException4 {
    public ParseFailureException(Exception cause) {
        super(cause);
    }

    public ParseFailureException(String message) {
        super(message);
    }

    public ParseFailureException(String message, ParseException parseException) {
        super(message, parseException);
    }
}
