/*
 * Task that evicts one fixed key from a fixed CacheStore each time it runs.
 */
package com.belrorix.camerakit.internal;

public final class StoreCleanupRunnable implements Task {
  public final CacheStore store;
  public final long key;

  @Override
  public final void run() {
    CacheStore.evictKey(this.store, this.key);
  }

  public StoreCleanupRunnable(final CacheStore cachestore, final long key) {
    super();
    this.store = cachestore;
    this.key = key;
  }
}
