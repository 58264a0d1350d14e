/*
 * Builds a stream that groups the source's items by class and folds them into a map. The map's
 * values are paired with the latest distinct state, each pair is turned into a collection by
 * CollectionFactory, and each changed collection is handed to SingleFactory.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedCollectionSource extends LambdaBase implements ValueProvider3 {
    public final SourceHost source;

    public CachedCollectionSource(SourceHost source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Observable2 createStream() {
        Observable2 itemClassStream = source.itemStream
                .groupBy(item -> ClassCastHolder.INSTANCE.invoke(item));

        Observable2 typedItemStream =
                itemClassStream.flatMap(group -> ResultExtractor.INSTANCE.invoke(group));

        // One ConcurrentHashMap is created per createStream call and given to scan as its seed;
        // MapAccumulator receives it with each item and returns the cache to pass on.
        Observable2 cacheStream = typedItemStream.scan(
                new ConcurrentHashMap<>(),
                (cache, item) -> MapAccumulator.INSTANCE.invoke((ConcurrentHashMap) cache, item));

        Observable2 cachedValuesStream = cacheStream.map(cache -> MapValuesGetter.INSTANCE.invoke(cache));

        // Repeated equal states are removed before combineLatestPair joins the state stream with
        // the cached values.
        Observable2 combinedStream =
                ObservableExtensions.combineLatestPair(
                        cachedValuesStream,
                        source.stateStream.distinctUntilChanged()
                );

        Function3 collectionFactory = new CollectionFactory(source);
        Observable2 mappedStream =
                combinedStream.map(pair -> collectionFactory.invoke(pair));

        // Equal consecutive collections are dropped, so SingleFactory runs only when the
        // collection actually changes.
        Observable2 distinctStream = mappedStream.distinctUntilChanged();

        Function3 singleFactory = new SingleFactory(source);
        Observable2 resultStream =
                distinctStream.flatMap(value -> singleFactory.invoke(value));

        return ObservableExtensions.skipValues(resultStream);
    }
}
