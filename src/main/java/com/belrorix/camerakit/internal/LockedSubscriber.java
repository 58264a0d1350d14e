/*
 * Cache event handler for one key of a CacheStore. A disposed event evicts the key. Otherwise it
 * looks up the key's entry under the store lock and, if one exists, runs a completable built by
 * DelayedStreamFactory from the stored arguments; errors are routed to EvictionHandler for the
 * same key. The resulting subscription, or null when the entry is missing, is stored into the
 * event's disposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSubscriber implements EventHandler {
  public final long key;
  public final Object firstArg;
  public final RecordedDataTracker source;
  public final Object secondArg;
  public final ValueProvider3 supplier;
  public final Function3 mapper;
  public final CacheStore store;

  @Override
  public final void handle(final CacheEvent cacheEvent) {
    // The event must be a SuccessCallbackDisposable, or this cast fails.
    final SuccessCallbackDisposable success = (SuccessCallbackDisposable) cacheEvent;
    // An event already disposed gets no work, and its key is evicted right away.
    if (success.isDisposed()) {
      CacheStore.evictKey(this.store, this.key);
      return;
    }
    if (!success.isDisposed()) {
      final CacheStore store = this.store;
      final ReentrantLock lock = store.lock;
      final long key = this.key;
      // The lock guards only the map lookup and is released before any subscription starts, so the
      // downstream work never runs while holding it.
      lock.lock();
      CacheEntry entry;
      try {
        entry = (CacheEntry) store.entries.get(key);
      } finally {
        lock.unlock();
      }

      // The subscription is stored into success through DisposableUtils.set. When no entry is
      // cached, null is stored and nothing is subscribed.
      DisposableUtils.set(success,
              entry != null
              ? new SourceObservable(entry)
                      .flatMapCompletable(new DelayedStreamFactory(
                              this.store, this.key, success, this.supplier, this.firstArg, this.source, this.secondArg, this.mapper
                      )::invoke)
                      .onErrorResumeNext(new EvictionHandler(this.store, this.key))
                      .subscribe()
              : null);
    } else {
      CacheStore.evictKey(this.store, this.key);
    }
  }

  public LockedSubscriber(final CacheStore store,
                          final long key,
                          final ValueProvider3 supplier,
                          final Object firstArg,
                          final RecordedDataTracker source,
                          final Object secondArg,
                          final Function3 mapper) {
    super();
    this.store = store;
    this.key = key;
    this.supplier = supplier;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.mapper = mapper;
    this.source = source;
  }
}
