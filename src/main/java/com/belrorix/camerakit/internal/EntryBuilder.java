/*
 * Collects per-event-class publish entries and dependencies into a session builder's fields, then
 * assembles and starts an EventAggregator. Every method casts this to SessionBuilder2, so each
 * concrete subclass must be one or the call throws ClassCastException. setDependencies and
 * addEntry fill the fields. build then needs those fields plus timeoutMillis and source to be
 * non-null before it creates the aggregator.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EntryBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Writes straight into the subclass fields and returns the same object, so calls can be
     * chained.
     */
    public final SessionBuilder2 setDependencies(Observable2 sessionConfig, BinaryMapper clock) {
        SessionBuilder2 sessionBuilder2 = (SessionBuilder2) this;
        sessionBuilder2.sessionConfig = sessionConfig;
        sessionBuilder2.clock = clock;
        return sessionBuilder2;
    }

    /**
     * A retry count of 0 or less is rejected before anything is stored. Putting an existing class
     * replaces its entry but keeps its first insertion position. Each call rebuilds attributes
     * from the whole map, so attributes always reflects every entry added so far.
     */
    public final EntryBuilder addEntry(Class eventClass, String formatName, PublishStrategy strategy, EventChain initialDataCollector, int retryCountForUpload, long expiredTimeIntervalMs) {
        if (retryCountForUpload <= 0) {
            throw new IllegalArgumentException("countToPublish must be greater than 0".toString());
        }
        this.entries.put(eventClass, new PublishEntry(formatName, strategy, initialDataCollector, retryCountForUpload, expiredTimeIntervalMs));
        SessionBuilder2 sessionBuilder2 = (SessionBuilder2) this;
        LinkedHashMap entryMap = this.entries;
        Intrinsics2.checkNotNullParameter(entryMap, "<this>");
        int size = entryMap.size();
        Map map = JsonSerializer.EMPTY;
        // The snapshot depends on size: 0 entries gives the shared EMPTY map, 1 gives an immutable
        // singleton, and 2 or more give a new LinkedHashMap in insertion order.
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap(entryMap);
            } else {
                Map.Entry next = (Map.Entry) entryMap.entrySet().iterator().next();
                Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
                Intrinsics2.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
                map = singletonMap;
            }
        }
        sessionBuilder2.attributes = map;
        return this;
    }

    public final EventAggregator build() {
        // provider is the only field passed on without a null check.
        Preconditions2.checkNotNull(((SessionBuilder2) this).sessionConfig, Observable2.class);
        Preconditions2.checkNotNull(((SessionBuilder2) this).clock, BinaryMapper.class);
        Preconditions2.checkNotNull(((SessionBuilder2) this).attributes, Map.class);
        Preconditions2.checkNotNull(((SessionBuilder2) this).timeoutMillis, Long.class);
        Preconditions2.checkNotNull(((SessionBuilder2) this).source, Source.class);
        EventAggregator resumable = new EventAggregator(((SessionBuilder2) this).source, ((SessionBuilder2) this).sessionConfig, ((SessionBuilder2) this).clock, ((SessionBuilder2) this).provider, ((SessionBuilder2) this).attributes, ((SessionBuilder2) this).timeoutMillis);
        DisposableHolder disposables = resumable.disposables;
        // Subscribing here starts the aggregator's completable, and the returned handle is stored
        // in the aggregator's disposable holder.
        Disposable2 disposable = ((Completable) resumable.completableProvider.get()).subscribe();
        DisposableHelper.replace(disposables.reference, disposable);
        return resumable;
    }
}
