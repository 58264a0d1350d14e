/*
 * Thread guards built on Android loopers: one reports a wrong thread to an Rx observer and returns
 * false, one throws on the main thread, and one throws off it.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainThreadChecks {
    /**
     * Returns true on the main thread; otherwise the observer receives a disposed subscription and
     * then an IllegalStateException with MainThreadErrorMessage's text, and false is returned.
     */
    public static final boolean checkMainThread(ResultObserver2 observer) {
        Intrinsics.checkNotNullParameter(observer, "<this>");

        Looper mainLooper = Looper.getMainLooper();
        Looper currentLooper = Looper.myLooper();

        // if current thread not in main looper
        if (!Intrinsics.areEqual(currentLooper, mainLooper)) {
            // onSubscribe is called before onError because the observer contract requires a
            // subscription before any terminal event.
            observer.onSubscribe(Disposable.disposed());
            observer.onError(new IllegalStateException((String) MainThreadErrorMessage.INSTANCE.invoke()));
            return false;
        }
        return true;
    }

    public static final void assertNotMainThread() {
        Looper currentLooper = Looper.myLooper();
        // A thread with no looper passes, because only a match with the main looper throws.
        if (currentLooper != null) {
            if (Intrinsics.areEqual(currentLooper, Looper.getMainLooper())) {
                throw new IllegalStateException("Expected to be called not on the main thread".toString());
            }
        }
    }

    public static void requireMainThread() {
        MainThreadErrorMessage messages = MainThreadErrorMessage.INSTANCE;
        Looper mainLooper = Looper.getMainLooper();
        // On a thread without a looper, myLooper is null, which differs from the main looper, so
        // the call throws.
        Looper currentLooper = Looper.myLooper();

        // if current thread not in main looper
        if (!Intrinsics.areEqual(currentLooper, mainLooper)) {
            Object message = messages.invoke();
            throw new IllegalStateException(message.toString());
        }
    }
}
