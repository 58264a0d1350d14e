/*
 * Lends a per-thread instance to an action. useInstance takes the calling thread's AtomicHolder
 * from a thread-local and claims it by swapping the holder's atomic value from initialValue to
 * null. It then runs the action on the instance and restores the value, even when the action
 * throws.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReusableHolder{

   public final Function0 factory;
   public final PerThreadBuffer threadLocal;
   public final ConcurrentHashMap instances;

    public ReusableHolder(Function0 factory) {
        this.factory = factory;
        this.threadLocal = new PerThreadBuffer(this);
        this.instances = new ConcurrentHashMap<>();
    }

    public final void useInstance(ti3 action) {
        AtomicHolder atomicHolder = (AtomicHolder) threadLocal.get();
        // Fails when the thread-local yields no holder.
        Intrinsics.checkNotNull(atomicHolder);
        // Spin until this thread has taken the instance.
        while (true) {
            Object value = atomicHolder.initialValue;
            // The swap succeeds only while the value equals initialValue, so calls must not nest
            // on one thread: the value stays null until release, and a nested claim would spin
            // without end.
            if (atomicHolder.value.compareAndSet(value, null)) break;
        }
        Object instance = atomicHolder.initialValue;
        try {
            action.a(instance);
        } catch (Throwable t) {
            // On failure the instance is put back before the original exception is rethrown, so
            // the holder can be used again after an error.
            if (Intrinsics.areEqual(instance, atomicHolder.initialValue)) {
                atomicHolder.value.compareAndSet(null, atomicHolder.initialValue);
                throw t;
            }
            throw new IllegalStateException("attempt to release different instance");
        }
        // Release compares against a fresh read of initialValue; if it differs from the instance
        // that was lent, IllegalStateException is thrown and the value stays null.
        if (Intrinsics.areEqual(instance, atomicHolder.initialValue)) {
            atomicHolder.value.compareAndSet(null, atomicHolder.initialValue);
        } else {
            throw new IllegalStateException("attempt to release different instance");
        }
    }
}
