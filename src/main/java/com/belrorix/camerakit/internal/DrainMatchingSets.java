/*
 * Callable that removes from the owner's SetCache every cached set whose key appears among the
 * requests' metadata keys, and returns the removed sets keyed by name. Keys are collected into a
 * HashSet first, so duplicate requests count once.
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DrainMatchingSets implements Callable {
  public final List requests;
  public final FilterController owner;

  public DrainMatchingSets(List list, FilterController filterController) {
    this.requests = list;
    this.owner = filterController;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    Iterable requests = this.requests;
    HashSet hashSet = new HashSet(this.requests.size());
    for (Metadata metadata : (Iterable<Metadata>) requests) {
      hashSet.add(metadata.entry.key);
    }
    SetCache setCache = this.owner.setCache;
    setCache.getClass();
    Object result;
    // With no requested keys, the shared EmptyResultMap is returned without touching or locking
    // the cache.
    if (hashSet.isEmpty()) {
      result = EmptyResultMap.INSTANCE;
    } else {
      // Moves every cached set whose key was requested into the result.
      synchronized (setCache) {
        HashMap hashMap = new HashMap(hashSet.size());
        Iterator iterator = setCache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          String key = (String) entry.getKey();
          Set value = (Set) entry.getValue();
          if (hashSet.contains(key)) {
            hashMap.put(key, value);
            // Deleting goes through the iterator while walking entrySet. A requested key that is
            // absent from the cache simply yields no entry in the result.
            iterator.remove();
          }
        }
        result = hashMap;
      }
    }
    return result;
  }
}
