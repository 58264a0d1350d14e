/*
 * Observer that is also a disposable: its AtomicReference value holds the upstream disposable or
 * the DISPOSED marker, and parent holds the container to leave once the work ends. onComplete runs
 * the Task, onError runs the Consumer2, and dispose cancels upstream; each of these paths then
 * detaches from the parent, and this happens at most once.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackDisposable2 extends AtomicReference implements Disposable2 {
    public final Consumer2 onError;
    public final Task onComplete;
    public final AtomicReference parent;

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    public final void onError(Throwable th) {
        // The DISPOSED check makes terminal callbacks one-shot: an error after completion, after
        // disposal or after an earlier error goes to PluginHooks instead of the consumer.
        if (get() != DisposableHelper.DISPOSED) {
            // Marking this as disposed before the callback runs sends any re-entrant terminal call
            // down the already-disposed branch.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(th);
            } catch (Throwable th2) {
                // Fatal throwables are rethrown by throwIfFatal; any other failure is reported
                // together with the original error in one CompositeError.
                ErrorReporter2.throwIfFatal(th2);
                PluginHooks.onError(new CompositeError(Arrays.asList(new Throwable[]{th, th2})));
            }
        } else {
            PluginHooks.onError(th);
        }
        // getAndSet(null) lets only the first of onError, onComplete or dispose remove this from
        // the parent.
        ParentRef themeManager = (ParentRef) parent.getAndSet(null);
        if (themeManager != null) {
            themeManager.remove(this);
        }
    }

    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        ParentRef themeManager = (ParentRef) parent.getAndSet(null);
        if (themeManager != null) {
            themeManager.remove(this);
        }
    }

    public CallbackDisposable2(ParentRef themeManager, Task task, Consumer2 consumer2) {
        this.onError = consumer2;
        this.onComplete = task;
        this.parent = new AtomicReference(themeManager);
    }

    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                // A failing Task goes to PluginHooks after the fatal check; it is never passed to
                // the error consumer.
                ErrorReporter2.throwIfFatal(th);
                PluginHooks.onError(th);
            }
        }
        ParentRef themeManager = (ParentRef) parent.getAndSet(null);
        if (themeManager != null) {
            themeManager.remove(this);
        }
    }
}
