/*
 * Runnable that gives a thread its own Android looper for EGL work and keeps it alive until
 * disposal. run prepares a looper, gets a context from the provider, and passes it to the factory
 * together with a callback that holds this thread's handler and a cleanup list. It then loops
 * until dispose quits the looper, waits a grace period, runs the queued cleanup tasks, disposes
 * the factory's result and releases and destroys the context. The looper field is shared between
 * run and dispose under the instance lock. Every failure inside the session goes to the error
 * handler.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EglRenderThread implements Runnable, Disposable2 {
    public final Disposable2 disposable;
    public final Consumer errorHandler;
    /**
     * Delay between the loop ending and the cleanup tasks running; the short constructor sets it
     * to 100 ms.
     */
    public final long queueQuitTimeout;
    public final TimeUnit queueQuitTimeUnit;
    public final ValueProvider3 egl14ContextProvider;
    public final BinaryMapper factory;
    /**
     * Set only while run is looping and cleared by dispose; guarded by synchronized (this).
     */
    public Looper looper;

    public EglRenderThread(Consumer consumer, EglContextFactory eglContextFactory) {
        // Defaults: a Disposable2.empty() flag, a 100 ms grace period and
        // GlesRendererFactory.INSTANCE as the context provider.
        this(Disposable2.empty(), consumer, 100L, TimeUnit.MILLISECONDS, GlesRendererFactory.INSTANCE, eglContextFactory);
    }

    public EglRenderThread(Disposable2 disposable2, Consumer consumer, long queueQuitTimeout, TimeUnit timeUnit, ValueProvider3 egl14ContextProvider, EglContextFactory eglContextFactory) {
        Intrinsics2.checkNotNullParameter(disposable2, "disposable");
        Intrinsics2.checkNotNullParameter(consumer, "errorHandler");
        Intrinsics2.checkNotNullParameter(timeUnit, "queueQuitTimeoutTimeUnit");
        Intrinsics2.checkNotNullParameter(egl14ContextProvider, "egl14ContextWrapperProvider");
        this.disposable = disposable2;
        this.errorHandler = consumer;
        this.queueQuitTimeout = queueQuitTimeout;
        this.queueQuitTimeUnit = timeUnit;
        this.egl14ContextProvider = egl14ContextProvider;
        this.factory = eglContextFactory;
    }

    /**
     * The generic cast lets checked throwables leave run() unwrapped, and the declared return type
     * lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
        // Pairs with the locked setup in run: either run sees the disposed flag and returns, or
        // dispose sees the looper and quits it.
        synchronized (this) {
            Looper looper2 = this.looper;
            if (looper2 != null) {
                // quitSafely lets messages that are already due be handled before Looper.loop
                // returns.
                looper2.quitSafely();
            }
            this.looper = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final void run() {
        try {
            // A cheap check before taking the lock; it is repeated at 163 because dispose can
            // happen in between.
            if (this.disposable.isDisposed()) {
                return;
            }
            Handler handler;
            synchronized (this) {
                if (this.disposable.isDisposed()) {
                    return;
                }
                // Looper.prepare throws if the thread already has a looper, so run must start on a
                // fresh thread; that throw reaches the outer catch and is rethrown.
                Looper.prepare();
                Looper myLooper = Looper.myLooper();
                Intrinsics2.checkNotNull(myLooper);
                this.looper = myLooper;
                handler = new Handler(myLooper);
            }
            // The placeholder gives the finally block something to dispose even when the factory
            // never returns.
            Disposable2 disposable2 = DisposedSingleton.INSTANCE;
            Marker12 marker122 = null;
            try {
                try {
                    // If this call fails, the context stays null and the finally block skips
                    // release and destroy.
                    marker122 = (Marker12) this.egl14ContextProvider.invoke();
                } catch (WrappedException e) {
                    // Failures of the context provider reach the handler wrapped once more
                    throw new WrappedException(e);
                }
                // A copy-on-write list, so the callback can add cleanup tasks from other threads
                // while this thread iterates.
                CopyOnWriteArrayList<Runnable> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                BinaryMapper binaryMapper = this.factory;
                Intrinsics2.checkNotNull(marker122);
                // The factory's result is the disposable that the finally block closes before the
                // context is released.
                disposable2 = (Disposable2) binaryMapper.map(marker122, new ContextCallback(this, handler, copyOnWriteArrayList));
                // Blocks here until dispose quits the looper.
                Looper.loop();
                // With the defaults this is SystemClock.sleep(100).
                SystemClock.sleep(this.queueQuitTimeUnit.toMillis(this.queueQuitTimeout));
                // Cleanup tasks run in the order they were added, after the grace period.
                for (Runnable runnable : copyOnWriteArrayList) {
                    Objects.toString(runnable);
                    runnable.run();
                }
            } catch (WrappedException e) {
                // Exceptions and Errors alike go to the same handler instead of escaping the
                // thread.
                this.errorHandler.accept(e);
            } catch (Exception e2) {
                this.errorHandler.accept(e2);
            } catch (Error e3) {
                this.errorHandler.accept(e3);
            } finally {
                // The factory's result is disposed first, so it is gone before its context is torn
                // down.
                disposable2.dispose();
                if (marker122 != null) {
                    try {
                        // The context must also be an EglResources; it is released and then
                        // destroyed.
                        EglResources eglResources = (EglResources) marker122;
                        eglResources.release();
                        eglResources.destroy();
                    } catch (WrappedException e) {
                        this.errorHandler.accept(e);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
