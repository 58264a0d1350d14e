/*
 * Holds global, replaceable hooks for error reporting and for choosing schedulers. onError routes
 * an error to the installed handler, or else prints it and passes it to the thread's
 * uncaught-exception handler. Each call…Scheduler method either runs the given supplier or lets
 * the installed hook decide what to return, and a null result is rejected either way.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class PluginHooks {
    /**
     * The hooks are volatile and each call reads one into a local, so replacing a hook during a
     * call does not affect that call.
     */
    public static volatile Consumer2 onErrorHandler;
    public static volatile Function newThreadHandler;
    public static volatile Function ioHandler;
    public static volatile Function computationHandler;
    public static volatile Function singleHandler;

    public static void onError(Throwable error) {
        Consumer2 handler = onErrorHandler;
        // A null error is replaced by a NullPointerException, so the handler never receives null.
        if (error == null) {
            error = ExceptionUtils.createNullPointer("onError called with a null Throwable.");
        } else if (!(error instanceof UnhandledErrorException) && !(error instanceof ProcessingException3) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof GroupedErrorException)) {
            // Errors outside the listed types reach the handler wrapped in
            // UndeliveredErrorException, while the listed types pass through unchanged.
            error = new UndeliveredErrorException(error);
        }
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable error2) {
                error2.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error2);
            }
        }
        error.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, error);
    }

    /**
     * With no hook installed, the supplier is called directly. Otherwise the hook receives the
     * supplier itself and decides what to return.
     */
    public static DisposableHolder callComputationScheduler(EmptyValueSupplier emptyValueSupplier) {
        Function function = computationHandler;
        if (function == null) {
            try {
                Object obj = emptyValueSupplier.get();
                Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
                return (DisposableHolder) obj;
            } catch (Throwable e) {
                // On this path the null check is inside the try, so its NullPointerException goes
                // through wrapOrThrow. On the hook path the check comes after the try, so it
                // throws unwrapped.
                throw ExceptionUtils.wrapOrThrow(e);
            }
        }
        Object obj;
        try {
            obj = function.apply(emptyValueSupplier);
        } catch (Throwable e) {
            throw ExceptionUtils.wrapOrThrow(e);
        }
        Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
        return (DisposableHolder) obj;
    }

    /**
     * Rejects null only and returns the same runnable.
     */
    public static Runnable wrapRunnable(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        return runnable;
    }

    public static DisposableHolder callSingleScheduler(SingleSchedulerSupplier supplier) {
        Function function = singleHandler;
        if (function == null) {
            try {
                Object obj = supplier.get();
                Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
                return (DisposableHolder) obj;
            } catch (Throwable e) {
                throw ExceptionUtils.wrapOrThrow(e);
            }
        }
        Object obj;
        try {
            obj = function.apply(supplier);
        } catch (Throwable e) {
            throw ExceptionUtils.wrapOrThrow(e);
        }
        Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
        return (DisposableHolder) obj;
    }

    /**
     * Follows the same lookup as callComputationScheduler but returns nothing. A call's effects
     * are the supplier or hook call and the null check.
     */
    public static void callNewThreadScheduler(DefaultValueSupplier defaultValueSupplier) {
        Function function = newThreadHandler;
        if (function == null) {
            try {
                Object obj = defaultValueSupplier.get();
                Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
                DisposableHolder scheduler = (DisposableHolder) obj;
                return;
            } catch (Throwable e) {
                throw ExceptionUtils.wrapOrThrow(e);
            }
        }
        Object obj;
        try {
            obj = function.apply(defaultValueSupplier);
        } catch (Throwable e) {
            throw ExceptionUtils.wrapOrThrow(e);
        }
        Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
        DisposableHolder scheduler = (DisposableHolder) obj;
    }

    /**
     * Follows the same pattern, using the IO hook and its supplier.
     */
    public static void callIoScheduler(IoSchedulerSupplier supplier) {
        Function function = ioHandler;
        if (function == null) {
            try {
                Object obj = supplier.get();
                Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
                DisposableHolder scheduler = (DisposableHolder) obj;
                return;
            } catch (Throwable e) {
                throw ExceptionUtils.wrapOrThrow(e);
            }
        }
        Object obj;
        try {
            obj = function.apply(supplier);
        } catch (Throwable e) {
            throw ExceptionUtils.wrapOrThrow(e);
        }
        Objects.requireNonNull(obj, "Scheduler Supplier result can't be null");
        DisposableHolder scheduler = (DisposableHolder) obj;
    }
}
