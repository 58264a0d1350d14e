/*
 * Reacts to a CacheEvent for one cache session. A disposed event releases the session in
 * CacheStore; otherwise the session's CacheEntry is looked up and a stream built from it is
 * attached to the event's disposable. That stream switch-maps entry values into
 * DeferredFlowFactory flows carrying the captured factory, argument, callback, extra and mapper,
 * and schedules a DelayedRelease of the session when it terminates.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheSubscribeAction implements EventHandler {
  public final CacheStore owner;
  public final long sessionId;
  public final NoArgFunction factory;
  public final Object argument;
  public final Object extra;
  public final SingleArgFunction mapper;
  public final ResultCallback callback;

  public CacheSubscribeAction(CacheStore cacheStore, long j, NoArgFunction noArgFunction, Object obj, ResultCallback resultCallback, Object obj2, SingleArgFunction singleArgFunction) {
    this.owner = cacheStore;
    this.sessionId = j;
    this.factory = noArgFunction;
    this.argument = obj;
    this.extra = obj2;
    this.mapper = singleArgFunction;
    this.callback = resultCallback;
  }

  @Override // com.belrorix.camerakit.internal.EventHandler
  public final void handle(CacheEvent cacheEvent) {
    SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
    if (successCallbackDisposable.isDisposed()) {
      CacheStore.release(this.owner, this.sessionId);
    } else if (!successCallbackDisposable.isDisposed()) {
      CacheStore cacheStore = this.owner;
      // The sessions map is read under the store's lock, and the lock is released before the
      // stream is built and subscribed.
      ReentrantLock lock = cacheStore.lock;
      long j = this.sessionId;
      lock.lock();
      CacheEntry cacheEntry;
      try {
        cacheEntry = (CacheEntry) cacheStore.sessions.get(j);
      } finally {
        lock.unlock();
      }
      // If the session is already gone from the map, the disposable is set to null and nothing is
      // subscribed.
      Disposables.set(successCallbackDisposable, cacheEntry != null ? new EntryStream(cacheEntry).switchMap(new DeferredFlowFactory(this.owner, this.sessionId, successCallbackDisposable, this.factory, this.argument, this.callback, this.extra, this.mapper)::create).doFinally(new DelayedRelease(this.owner, this.sessionId)).subscribe() : null);
    } else {
      CacheStore.release(this.owner, this.sessionId);
    }
  }
}
