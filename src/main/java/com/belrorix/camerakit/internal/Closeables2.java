/*
 * Closes a resource without losing an earlier failure.
 */
package com.belrorix.camerakit.internal;

import kotlin.ExceptionsKt;

public abstract class Closeables2 {
    public static final void closeAndSuppress(AutoCloseable autoCloseable, Throwable cause) {
        try {
            // With no prior failure, any error from close propagates straight to the caller.
            if (cause == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable closeError) {
                // A close error is attached to the prior cause as suppressed. The same-object
                // check avoids self-suppression, which Throwable.addSuppressed rejects. The method
                // then returns normally and does not rethrow the cause itself.
                if (cause != closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            // Anything thrown, including checked exceptions from close, is rethrown as-is without
            // wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
