/*
 * Callable that removes the set stored under the URI's key in the holder's SetCache and returns
 * it, or EmptySet when none was stored.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoveSetCallable implements Callable {

    public final SetCacheHolder holder;
    public final Uri2 key;

    public RemoveSetCallable(Uri2 key, SetCacheHolder setCacheHolder) {
        this.holder = setCacheHolder;
        this.key = key;
    }

    @Override
    public final Object call() {
        final SetCache c = holder.cache;
        final String key = ((KeyedUri) this.key).getKey();
        final Set<?> set;
        // The removal holds the cache's monitor; the key must come from a KeyedUri or the cast
        // throws.
        synchronized(c) {
            Intrinsics2.checkNotNull(key, "key");
            set = (Set) c.entries.remove(key);
        }
        Set result = set;
        if (set == null) {
            result = EmptySet.INSTANCE;
        }

        return result;
    }
}
