package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UnlockingFunction extends LambdaBase implements UnaryFunction {
    public final UnaryFunction delegate;
    public final Lock lock;

    public UnlockingFunction(UnaryFunction delegate, ReentrantReadWriteLock.WriteLock writeLock) {
        super(1);
        this.delegate = delegate;
        this.lock = writeLock;
    }

    /**
     * The caller must already hold the write lock. It is released after the delegate runs, and
     * unlock throws IllegalMonitorStateException if this thread does not hold it.
     */
    @Override
    public final Object invoke(Object obj) {
        this.delegate.invoke(obj);
        this.lock.unlock();
        return UnitResult.INSTANCE;
    }
}
