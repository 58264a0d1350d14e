/*
 * Adapts an Rx Consumer to a Kotlin Function1, so it can serve where a function is expected. The
 * handler it wraps is kept in previous.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The process-wide Rx error handler that the first session build installs. Errors go on to the
 * handler that was set before, or, without one, to the thread's uncaught exception handler, as Rx
 * does by default.
 */
public final class ChainedErrorHandler implements Function1 {
    /**
     * Null when no handler was installed before this one.
     */
    public final Consumer previous;

    public ChainedErrorHandler(Consumer previous) {
        this.previous = previous;
    }

    @Override
    public final Object invoke(Object error) {
        try {
            if (this.previous != null) {
                this.previous.accept(error);
            } else {
                Thread thread = Thread.currentThread();
                // Java's getUncaughtExceptionHandler falls back to the thread's group when the
                // thread has none of its own, so this call always finds a handler.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, (Throwable) error);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever accept threw, checked exceptions included, without wrapping them,
            // since invoke cannot declare checked throws.
            throw sneakyThrow(thrown);
        }
        // Returns Unit, as a Kotlin function of Unit result must.
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
