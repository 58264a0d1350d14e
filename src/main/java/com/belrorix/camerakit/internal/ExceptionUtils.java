/*
 * Static helpers for stream error handling: a null check with a standard message, rethrowing
 * Errors while wrapping checked throwables, and lock-free gathering of errors in an
 * AtomicReference.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.exceptions.CompositeException;

public abstract class ExceptionUtils {
    /**
     * Once this marker is stored in a reference, addThrowable refuses further errors and returns
     * false.
     */
    public static final StacklessSentinelException SENTINEL = new StacklessSentinelException();

    public static Object requireNonNull(Object t, String str) {
        if (t == null) {
            throw ExceptionUtils.nullValueError(str);
        }
        return t;
    }

    /**
     * Errors are thrown at once; RuntimeExceptions are returned as they are; anything else, such
     * as an IOException, comes back wrapped in a new RuntimeException for the caller to throw.
     */
    public static RuntimeException propagate(Throwable th) {
        if (th instanceof Error) {
            Error error = (Error) th;
            throw error;
        }
        if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        }
        return new RuntimeException(th);
    }

    public static boolean addThrowable(AtomicReference atomicReference, Throwable th) {
        Throwable th2;
        do {
            th2 = (Throwable) atomicReference.get();
            if (th2 == SENTINEL) {
                return false;
            }
        } while (!atomicReference.compareAndSet(th2, th2 == null ? th : new CompositeException(Arrays.asList(th2, th))));
        return true;
    }

    public static NullPointerException nullValueError(String str) {
        return new NullPointerException(str.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }
}
