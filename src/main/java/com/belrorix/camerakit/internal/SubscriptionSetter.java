/*
 * Puts a Disposable into an AtomicReference, and only if the reference is still empty.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SubscriptionSetter {
    public static void setOnce(AtomicReference subscription, Disposable s,
                               Class subscriber) {
        // A null s throws NullPointerException with the message "next is null" before the
        // reference is touched.
        Objects.requireNonNull(s, "next is null");
        // compareAndSet from null succeeds only on the first call. On any later call, the new
        // Disposable is disposed at once. An error naming the subscriber class is then sent to
        // RxJavaPlugins.onError, unless the reference already holds DISPOSED, in which case
        // nothing is reported.
        if (!subscription.compareAndSet(null, s)) {
            s.dispose();
            if (subscription.get() != DisposableHelper.DISPOSED) {
                String name = subscriber.getName();
                RxJavaPlugins.onError(
                        new StateError(

                                "It is not allowed to subscribe with a(n) "
                                        + name
                                        + " multiple times. Please create a fresh instance of "
                                        + name
                                        + " and subscribe that to the target source instead."));
            }
        }
    }
}
