/*
 * Evicts entries from a CacheStore by handing the store's source stage the current keys and
 * removing the subset it returns. apply does this synchronously under the store's write lock,
 * while subscribeWithCallbacks defers an asynchronous pass from evictStaleEntries in which the
 * lock is taken and released by the stage's start and finish callbacks. Both report as a Boolean
 * whether anything was removed.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CacheEvictionSource implements TransformerStage {

    public final CacheStore cache;

    public CacheEvictionSource(CacheStore cache) {
        this.cache = cache;
    }

    @Override
    public final FeatureHost delayStart(final long j, final TimeUnit timeUnit) {
        NullChecks2.checkNotNullParameter(timeUnit, "timeUnit");
        // Nothing is scheduled: after the null check the empty completable is returned for any
        // delay.
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public final Observable3 subscribeWithCallbacks(Object key, NetworkReachabilityProvider onStarted, final ExtensionRegistryProvider onFinished) {
        NullChecks2.checkNotNullParameter(onStarted, "onStarted");
        NullChecks2.checkNotNullParameter(onFinished, "onFinished");
        final CacheStore cacheStore = cache;
        // The key and onStarted are only null-checked; defer builds a new eviction pass for each
        // subscriber, so keys are read at subscribe time.
        return Observable3.defer(() -> evictStaleEntries(cacheStore, onFinished));
    }

    @Override
    public final Object evaluate(Marker16 xc) {
        return (Boolean) apply(xc);
    }

    @Override
    public final Object apply(Object o) {
        final CacheStore cacheStore = cache;
        ReentrantReadWriteLock readWriteLock = cacheStore.lock;
        ReentrantReadWriteLock.ReadLock readerLock = readWriteLock.readLock();
        int writeHoldCount = readWriteLock.getWriteHoldCount();
        int i = 0;
        // read locks held by this thread are released so the write lock can be taken, then restored
        int readHoldCount = writeHoldCount == 0 ? readWriteLock.getReadHoldCount() : 0;
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readerLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writerLock = readWriteLock.writeLock();
        writerLock.lock();
        try {
            Iterable entries = cacheStore.getEntries();
            HashSet hashSet = new HashSet();
            for (Object next : entries) {
                hashSet.add(((CacheEntry) next).key);
            }
            // An empty subset leaves the store unchanged and makes apply return false.
            Set invoke = (Set) cacheStore.source.createStage().apply(hashSet);
            cacheStore.remove(invoke);
            if (cacheStore.getEntries().isEmpty()) {
                // Emitted only when this eviction leaves the store with no entries.
                cacheStore.events.emit(EvictedEvent.INSTANCE);
            }
            return Boolean.valueOf(!invoke.isEmpty());
        } finally {
            // Reacquiring the read holds before releasing the write lock is a downgrade, so no
            // other writer can run between the two.
            while (i < readHoldCount) {
                readerLock.lock();
                i++;
            }
            writerLock.unlock();
        }
    }

    public static final MappedSingle evictStaleEntries(CacheStore cacheStore, ExtensionRegistryProvider onFinished) {
        Iterable entries = cacheStore.getEntries();
        Collection hashSet = new HashSet();
        for (Object next : entries) {
            hashSet.add(((CacheEntry) next).key);
        }
        final TransformerStage createStage = cacheStore.source.createStage();
        ReentrantReadWriteLock.WriteLock writeLock = cacheStore.lock.writeLock();
        NullChecks2.checkNotNullExpressionValue(writeLock, "lock.writeLock()");
        EvictionCallback evictionCallback = new EvictionCallback(cacheStore, onFinished);
        CellCallback cellCallback = DefaultKeys.DEFAULT;
        ItemFilter itemFilter = ItemFilter.INSTANCE;
        // LockingCallback takes the write lock when the stage starts; UnlockingFunction, built
        // with EvictionCallback and the same lock, runs when it finishes.
        Observable3 result = createStage.subscribeWithCallbacks(hashSet, new LockingCallback(writeLock, itemFilter), new UnlockingFunction(evictionCallback, writeLock));
        ExtensionRegistryProvider mapper = BooleanResultMapper.INSTANCE;
        return result.map(value -> toBoolean(mapper, value));
    }

    public static final Boolean toBoolean(ExtensionRegistryProvider mapper, Object value) {
        NullChecks2.checkNotNullParameter(mapper, "$tmp0");
        return (Boolean) mapper.invoke(value);
    }

}
