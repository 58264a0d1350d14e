/*
 * Timeout hook for one StreamHandle. When the timeout fires, j cancels the stream and, only if
 * markClosed accepts the CANCEL code, queues a StreamResetTask on the shared executor.
 * throwIfTimeout turns a detected timeout into a SocketTimeoutException whose cause is any
 * original IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class TimeoutCall extends l84 {
    public final StreamHandle call;

    @Override
    public final IOException h(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void j() {
        StreamHandle streamHandle = this.call;
        n5_2 errorCode = n5_2.CANCEL;
        // The reset is queued only when markClosed returns true, so a false result sends nothing.
        if (streamHandle.markClosed(errorCode)) {
            k49 connection = streamHandle.connection;
            int i = streamHandle.streamId;
            k49.P.execute(new StreamResetTask(connection, new Object[]{connection.d, Integer.valueOf(i)}, i, errorCode));
        }
    }

    public final void throwIfTimeout() {
        boolean z;
        try {
            // Any throwable raised by exitTimeout is passed on unchanged.
            z = ReportFetchTask.exitTimeout(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
        if (z) {
            // A timeout with no underlying IOException produces a bare
            // SocketTimeoutException("timeout").
            throw rethrow(h(null));
        }
    }

    public TimeoutCall(StreamHandle streamHandle) {
        this.call = streamHandle;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
