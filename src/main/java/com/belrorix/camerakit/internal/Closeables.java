/*
 * Closes a resource at the end of a use block. With no pending cause, a close failure propagates.
 * With a cause, a close failure is attached to that cause as suppressed instead of replacing it.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import kotlin.ExceptionsKt;

public abstract class Closeables {
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        // Throwable does not allow a throwable to suppress itself, hence the
                        // identity check.
                        if (cause != closeError) {
                            ExceptionsKt.addSuppressed(cause, closeError);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from close without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
