/*
 * Runs once for each list of unpublished events. Events still pending but not in that list form
 * remainingEvents. A copy of the request with a trailing remove segment opens a query, and every
 * entry in its store is drained through the iterator. Drained entries not in remainingEvents are
 * then removed from the store, the query resource is closed, and the emitter gets a Unit success.
 * Example: pending [a, b, c] and unpublished [b] give remainingEvents {a, c}; stored items a, b
 * and d then lead to removeEntry for b and d.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PublishedEventCleaner extends LambdaBase implements Function3 {
    public final long startNanos;
    public final ArrayList pendingEvents;
    public final SessionInfo session;
    public final QueryExecutor requestFactory;
    public final FeatureLogger request;
    public final ContentListener emitter;

    public PublishedEventCleaner(
            long startNanos,
            ArrayList pendingEvents,
            SessionInfo session,
            QueryExecutor requestFactory,
            FeatureLogger request,
            ContentListener emitter
    ) {
        super(1);
        this.startNanos = startNanos;
        this.pendingEvents = pendingEvents;
        this.session = session;
        this.requestFactory = requestFactory;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Iterable unPublishedEvents = (Iterable) o;
            long elapsedNanos = System.nanoTime() - startNanos;
            NullChecks2.checkNotNullExpressionValue(unPublishedEvents, "unPublishedEvents");
            List unpublishedList = CollectionUtils.toList(unPublishedEvents);
            HashSet remainingEvents = CollectionUtils.toHashSet(CollectionUtils.minus(pendingEvents, unpublishedList));

            if (!unpublishedList.isEmpty()) {
                String sessionId = session.id;
                unpublishedList.size();
            }

            String sessionId = session.id;
            remainingEvents.size();
            long millis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);

            QueryExecutor executor = requestFactory;
            FeatureLogger originalRequest = request;

            AttributedFeature feature = originalRequest.feature;
            List segments = originalRequest.segments;
            NullChecks2.checkNotNullParameter(segments, "<this>");
            // Copied so that adding the remove segment does not change the original request's
            // list.
            ArrayList mutableSegments = new ArrayList<>(segments);
            mutableSegments.add("remove");
            Set options = originalRequest.options;

            FeatureLogger modifiedRequest = new FeatureLogger(feature, mutableSegments, options);

            QueryResult queryResult = executor.newQuery(modifiedRequest);

            try {
                ArrayList filteredItems = new ArrayList<>();
                Iterator iterator = queryResult.store.iterator();
                while (((SnapshotIterator) iterator).delegate.hasNext()) {
                    Object nextItem;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        nextItem = ((SnapshotIterator) iterator).next();
                    } catch (IOException e) {
                        // An IOException while reading becomes a null item, which is not collected
                        // for removal.
                        nextItem = null;
                    }

                    ((SnapshotIterator) iterator).delegate.remove();

                    if (nextItem != null && !remainingEvents.contains(nextItem)) {
                        filteredItems.add(nextItem);
                    }
                }

                for (Object itemToRemove : filteredItems) {
                    try {
                        // A failed removal is ignored, so the remaining items are still attempted.
                        queryResult.store.removeEntry(itemToRemove); // removeEntry() may throw IOException
                    } catch (IOException ignored) {
                    }
                }
            } finally {
                // Closed even if draining or removal throws.
                queryResult.resource.close();
            }

            ContentListener listener = emitter;
            Unit unit = Unit.INSTANCE;
            ((EventEmitter) listener).onSuccess(unit);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
