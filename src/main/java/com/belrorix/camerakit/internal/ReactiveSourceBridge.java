/*
 * Shortcuts subscription when the source is a ValueSupplier that yields its value synchronously.
 * Each method reads that value, maps it to a Maybe, Single or Completable source and subscribes
 * the observer to that source directly. A false return means the source is not a ValueSupplier and
 * nothing happened, so the caller must subscribe normally. A true return means the observer has
 * been handled: a null value completes it at once, and a failure in get or the mapper is reported
 * and delivered as onError.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class ReactiveSourceBridge {
    public static boolean subscribeFromMaybeSource(Observable2 source, Function mapper, ResultObserver2 observer) {
        MaybeSource maybeSource;
        if (!(source instanceof ValueSupplier)) {
            return false;
        }
        try {
            Object value = ((ValueSupplier) source).get();
            // A null value counts as empty: the mapper is skipped and the observer is completed
            // below.
            if (value != null) {
                Object mapped = mapper.apply(value);
                // A null from the mapper throws NullPointerException, which the catch turns into
                // onError like any other failure.
                Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                maybeSource = (MaybeSource) mapped;
            } else {
                maybeSource = null;
            }
        } catch (Throwable error) {
            // The observer receives an already-disposed handle through onSubscribe before onError,
            // so the subscribe-then-signal order holds even on failure.
            ErrorReporter2.report(error);
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onError(error);
            return true;
        }
        // With no source to follow, completion is signalled right away after the disposed handle.
        if (maybeSource == null) {
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onComplete();
        } else {
            ((ReactiveSingle) maybeSource).subscribe(new MaybeToObserver(observer));
        }
        return true;
    }

    public static boolean subscribeFromSingleSource(Single source, Function mapper, ResultObserver2 observer) {
        EventListener3 singleSource;
        if (!(source instanceof ValueSupplier)) {
            return false;
        }
        try {
            Object value = ((ValueSupplier) source).get();
            if (value != null) {
                Object mapped = mapper.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                singleSource = (EventListener3) mapped;
            } else {
                singleSource = null;
            }
        } catch (Throwable error) {
            ErrorReporter2.report(error);
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onError(error);
            return true;
        }
        if (singleSource == null) {
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onComplete();
        } else {
            // The SingleSource is driven through onEvent with a wrapper that forwards to the given
            // observer.
            singleSource.onEvent(new DisposableForwardingObserver(observer));
        }
        return true;
    }

    public static boolean subscribeFromCompletableSource(Observable2 source, Function mapper, Observer observer) {
        if (!(source instanceof ValueSupplier)) {
            return false;
        }
        CompletableSource completableSource;
        try {
            Object value = ((ValueSupplier) source).get();
            if (value != null) {
                Object mapped = mapper.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                completableSource = (CompletableSource) mapped;
            } else {
                completableSource = null;
            }
        } catch (Throwable error) {
            ErrorReporter2.report(error);
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onError(error);
            return true;
        }
        // Unlike the other two methods, a non-null Completable gets the observer itself, not a
        // wrapper.
        if (completableSource == null) {
            observer.onSubscribe(DisposedSingleton.INSTANCE);
            observer.onComplete();
        } else {
            ((Completable) completableSource).subscribe(observer);
        }
        return true;
    }
}
