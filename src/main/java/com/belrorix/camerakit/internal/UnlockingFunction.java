/*
 * Wraps a one-argument function so that the given write lock is released after the function runs,
 * whether it returns or throws. The delegate's result is discarded and Unit is returned.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnlockingFunction extends Lambda implements Function1 {
    public final Function1 delegate;
    public final Lock lock;

    public UnlockingFunction(Function1 delegate, ReentrantReadWriteLock.WriteLock writeLock) {
        super(1);
        this.delegate = delegate;
        this.lock = writeLock;
    }

    /**
     * The caller must already hold the write lock. Unlocking a write lock that the current thread
     * does not hold throws IllegalMonitorStateException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            this.delegate.invoke(obj);
        } finally {
            this.lock.unlock();
        }
        return Unit.INSTANCE;
    }
}
