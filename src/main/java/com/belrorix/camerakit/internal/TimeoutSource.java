/*
 * Wraps a Source3 so that each read and close runs inside an AsyncTimeout window, entered before
 * the delegate call and exited after it. If exit reports that the timeout fired, the call fails
 * with the timeout's exception, which wraps any IOException from the delegate. Otherwise the
 * delegate's result or exception passes through. Checked exceptions leave through sneakyThrow,
 * because neither read nor close declares them.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class TimeoutSource implements Source3 {
    public final AsyncTimeout asyncTimeout;
    public final Source3 source;

    public TimeoutSource(SourceAsyncTimeout asyncTimeout, InputStreamSource source) {
        this.asyncTimeout = asyncTimeout;
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            AsyncTimeout timeout = this.asyncTimeout;
            timeout.enter();

            long result;
            try {
                try {
                    // read() declares no IOException; this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    result = this.source.read(sink, byteCount);
                } catch (IOException e) {
                    // If the timeout fired, the IOException becomes the cause of the timeout's
                    // exception; otherwise the original exception is rethrown as is.
                    throw AsyncTimeouts.exit(timeout) ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                AsyncTimeouts.exit(timeout);
                throw e;
            }

            // A read that returned normally but finished after the deadline still fails, with a
            // timeout exception whose cause is null.
            if (AsyncTimeouts.exit(timeout)) {
                throw timeout.newTimeoutException((IOException) null);
            } else {
                return result;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        try {
            AsyncTimeout timeout = this.asyncTimeout;
            timeout.enter();

            try {
                try {
                    this.source.close();
                } catch (IOException e) {
                    // Same rule as in read: an IOException from close becomes the timeout's
                    // exception only when exit reports that the timeout fired.
                    throw AsyncTimeouts.exit(timeout) ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                AsyncTimeouts.exit(timeout);
                throw e;
            }

            // A close that finished after the deadline also fails with a timeout exception that
            // has no cause.
            if (AsyncTimeouts.exit(timeout)) {
                throw timeout.newTimeoutException((IOException) null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.source + ')';
    }

    @Override
    public final Timeout timeout() {
        // Returns the same AsyncTimeout instance, so a deadline set through this object is the one
        // that read and close enforce.
        return this.asyncTimeout;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
