/*
 * Single-value source that calls a Callable once per subscription and emits the result, or
 * delivers the failure as an error. The same call is also available synchronously through get. A
 * null result counts as a failure in both paths.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle extends Observable4 implements ValueSupplier {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        // The subscriber gets its subscription before the callable runs, so it already holds it
        // while the call executes.
        DeferredSubscription4 deferredSubscription4 = new DeferredSubscription4(subscriber2);
        subscriber2.onSubscribe(deferredSubscription4);
        Object call;
        try {
            call = this.callable.call();
            Objects.requireNonNull(call, "The callable returned a null value");
        } catch (Throwable th) {
            ErrorReporter2.report(th);
            // If the subscription's state reads 4 when the call fails, the error goes to the
            // plugin hook and the subscriber receives nothing.
            if (deferredSubscription4.get() == 4) {
                PluginHooks.onError(th);
            } else {
                subscriber2.onError(th);
            }
            return;
        }
        deferredSubscription4.emit(call);
    }

    /**
     * Checked exceptions from the callable escape get unchanged, even though get declares none.
     */
    @Override
    public final Object get() {
        try {
            Object call = this.callable.call();
            Objects.requireNonNull(call, "The callable returned a null value");
            return call;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
