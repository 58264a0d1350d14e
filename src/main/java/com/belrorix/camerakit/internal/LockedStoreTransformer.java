/*
 * Transformer stage that runs the store's source stage on a set of items under the store's write
 * lock, saves the result back into the store and records a ResetEvent when the store ends up
 * empty. apply does this synchronously and copes with a caller that already holds read locks.
 * applyAsync instead hands the write lock to a start condition and a finishing function that wrap
 * the async work. delay ignores its arguments and returns an empty completable.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedStoreTransformer implements TransformerStage {
    public final AdjustmentStore store;

    public LockedStoreTransformer(AdjustmentStore adjustmentStore) {
        this.store = adjustmentStore;
    }

    @Override
    public final EventStream delay(long timeout, TimeUnit timeUnit) {
        NullChecks.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public final Object transform(TransformInput transformInput) {
        // Forwards to apply, so both entry points go through the same locking.
        return (Set) apply((Set) transformInput);
    }

    @Override
    public final Object apply(Object input) {
        Set set = (Set) input;
        NullChecks.checkNotNullParameter(set, "input");
        AdjustmentStore adjustmentStore = this.store;
        ReentrantReadWriteLock reentrantReadWriteLock = adjustmentStore.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // A thread that holds the write lock can re-enter it, so then nothing is released; for
        // example, with the write lock held zero read holds are dropped, and with two read holds
        // and no write lock both are dropped.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        // Read locks held by this thread are released so that the write lock can be taken
        int readHoldCount = writeHoldCount != 0 ? 0 : reentrantReadWriteLock.getReadHoldCount();
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        // Blocks until no other thread holds the read or write lock.
        writeLock.lock();
        try {
            Set setApply = (Set) adjustmentStore.source.build().apply(set);
            adjustmentStore.setItems(setApply);
            // Emptiness is checked on the store's items after setItems, not on the returned set.
            if (adjustmentStore.getItems().isEmpty()) {
                adjustmentStore.eventSink.record(ResetEvent.INSTANCE);
            }
            return setApply;
        } finally {
            // Read holds are restored before the write lock is released, which downgrades the lock
            // without letting another writer get in between.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final SingleStream applyAsync(Object input, NetworkReachabilityProvider onStarted, ExtensionRegistryProvider onFinished) {
        Set set = (Set) input;
        NullChecks.checkNotNullParameter(set, "input");
        NullChecks.checkNotNullParameter(onStarted, "onStarted");
        NullChecks.checkNotNullParameter(onFinished, "onFinished");
        TransformerStage transformerStageBuild = this.store.source.build();
        ReentrantReadWriteLock.WriteLock writeLock = this.store.lock.writeLock();
        NullChecks.checkNotNullExpressionValue(writeLock, "lock.writeLock()");
        StoreWrapper storeWrapper = new StoreWrapper(this.store);
        DefaultScheduler defaultScheduler = SchedulerDefaults.DEFAULT;
        Conditions condition = Conditions.ALWAYS;
        // The write lock is given to both LockedCondition and UnlockingFunction, so the locking
        // for the async run rests on those two; onStarted and onFinished are only null-checked
        // here.
        return transformerStageBuild.applyAsync(set, new LockedCondition(writeLock, condition), new UnlockingFunction(storeWrapper, writeLock));
    }
}
