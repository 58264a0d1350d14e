/*
 * Callback that takes a download response and records it under a key in the owner's keyed
 * disposables. It then logs the entry id and schedules a pending-entry task on the owner's store.
 * The handle returned by the store is added to the store's own disposables.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Set;

public final class DisposableCleanup extends LambdaBase implements UnaryFunction {

  public final UnitOwner owner;
  public final String key;
  public final ResourceEntry entry;

  public DisposableCleanup(UnitOwner owner, String key, ResourceEntry entry) {
    super(1);
    this.owner = owner;
    this.key = key;
    this.entry = entry;
  }

  @Override
  public final Object invoke(Object input) {
    DownloadResponse response = (DownloadResponse) input;
    KeyedDisposables disposables = owner.keyedDisposables;
    String key = this.key;
    Intrinsics2.checkNotNullExpressionValue(response, "resourceDisposable");
    disposables.getClass();
    Intrinsics2.checkNotNullParameter(key, "key");
    Collection collection = SetFactory.singletonSet(response);
    // The read-merge-write on the map runs under the disposables lock, so concurrent calls for the
    // same key cannot overwrite each other's additions.
    synchronized (disposables) {
      if (!collection.isEmpty()) {
        Set existing = (Set) disposables.entries.get(key);
        // An existing set is merged with the new response, and otherwise a new set is stored, e.g.
        // a key holding {a} ends up with {a, response}.
        disposables.entries.put(
            key,
            existing != null
                ? SetOperations.union(existing, collection)
                : CollectionUtils.toSet(collection));
      }
    }

    StringBuilder message = new StringBuilder();
    message.append(entry.id);
    LoggerFactoryFriend.LOGGER.log(message.toString());
    CacheStore store = owner.store;
    PendingEntryTask task = new PendingEntryTask(owner, entry);
    store.getClass();
    // The scheduled handle is kept in the store's disposables alongside its other handles.
    ValueHolder3 scheduled = store.schedule(task);
    store.disposables.add(scheduled);
    return Unit.INSTANCE;
  }
}
