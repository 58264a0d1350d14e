/*
 * Computes the delay before retrying a failed load from the failure's error and its attempt count.
 */
package com.belrorix.camerakit.internal;

import java.io.FileNotFoundException;

public final class RetryPolicy2 {
    public RetryPolicy2() {
        this(0);
    }

    /**
     * The argument is ignored, so both constructors produce identical instances with no state.
     */
    public RetryPolicy2(int ignored) {
    }

    public static long computeRetryDelay(AttemptFailure attemptFailure) {
        Throwable error = attemptFailure.exception;
        // Parser, missing-file, frame-source and unexpected I/O errors skip the cause walk and
        // return the no-retry value directly.
        if (!((error instanceof ParserException) || (error instanceof FileNotFoundException) || (error instanceof AbstractFrameSource) || (error instanceof UnexpectedIoException))) {
            int defaultReason = DataReadException.DEFAULT_REASON;
            Throwable cause = error;
            // Walks the whole cause chain until it finds a matching read error or runs out of
            // causes.
            while (true) {
                if (cause != null) {
                    // A read error with reason 2008 in the cause chain falls through to the no-retry value.
                    if (cause instanceof DataReadException && ((DataReadException) cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                } else {
                    // Linear backoff capped at 5000. An error count of 1 gives 0, 3 gives 2000,
                    // and 6 or more gives 5000.
                    return Math.min((attemptFailure.errorCount - 1) * 1000, 5000);
                }
            }
        }
        // The no-retry sentinel, one above Long.MIN_VALUE.
        return -9223372036854775807L;
    }
}
