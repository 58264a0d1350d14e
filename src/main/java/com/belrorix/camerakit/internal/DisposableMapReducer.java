/*
 * Each call takes the current map of lens id to a (subject reader, disposable) pair, plus a pair
 * of filter event and shared disposable group. It returns the map for the next step and never
 * changes the map passed in. A turned-on id gets a new subscription that queries the repository,
 * fetches the lens and emits into a subject, and its disposable joins the group. A removed id has
 * its disposable taken out of the group and its entry dropped. Initiated, loaded, idle and ignored
 * events return the map as is, and any other event throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reduces filter events into the map of per-lens subscriptions.
 */
public final class DisposableMapReducer extends LambdaBase implements BinaryMapper {

    /**
     * Supplies both the query source and the fetch mapper for newly turned-on lenses.
     */
    public final LensRepository repository;

    public DisposableMapReducer(LensRepository repository) {
        super(2);
        this.repository = repository;
    }

    /**
     * currentDisposables maps a lens id to a Pair of a SubjectReader and the Disposable2 feeding
     * it; filterEvent.second is the group that holds those disposables.
     */
    public final Map reduce(Map currentDisposables, Pair2 filterEvent) {
        FilterEvent event = (FilterEvent) filterEvent.first;
        DisposableGroup compositeDisposable = (DisposableGroup) filterEvent.second;
        if (!(event instanceof InitiatedEvent)) {
            if (event instanceof TurnedOnEvent) {
                NonBlankString id = ((TurnedOnEvent) event).id;
                // An id already in the map is left alone, so a repeated turn-on never creates a
                // second subscription.
                if (!currentDisposables.containsKey(id)) {
                    ResultSubject lensSubject = new ResultSubject();
                    QueryResult queryResult = this.repository.source.query(new LensIdCriteria(id));
                    // getClass() throws NullPointerException if the query returned null.
                    queryResult.getClass();
                    Source2 lensSource = new QueryResultSource(queryResult);
                    Function3 fetchMapper = new LensFetchMapper(this.repository, id);
                    // When the fetch completes without items, defaultIfEmpty still emits the empty
                    // list, so the subject gets a value.
                    Observable2 lensObservable = lensSource
                            .flatMapObservable(value -> (ObservableSource2) fetchMapper.invoke(value))
                            .defaultIfEmpty(EmptyLists.INSTANCE);
                    Function3 emitter = new SubjectEmitter(lensSubject);
                    Disposable2 disposable = lensObservable.subscribe(value -> emitter.invoke(value));
                    Intrinsics2.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                    // Added to the shared group so the removal branch can take it out again.
                    compositeDisposable.add(disposable);
                    Pair2 subscription = new Pair2(new SubjectReader(lensSubject), disposable);
                    Map singleEntry = CollectionCapacity.mapOf(new Pair2(id, subscription));
                    // Copies the map before adding, which keeps insertion order and leaves the
                    // caller's map untouched.
                    LinkedHashMap newDisposables = new LinkedHashMap<>(currentDisposables);
                    newDisposables.putAll(singleEntry);
                    currentDisposables = newDisposables;
                }
            } else if (!(event instanceof LoadedFilterState) && !(event instanceof IdleFilterState)) {
                if (event instanceof FilterRemovedEvent) {
                    NonBlankString id = ((FilterRemovedEvent) event).id;
                    Pair2 pair = (Pair2) currentDisposables.get(id);
                    // An unknown id has nothing to remove from the group but still produces a
                    // copied map below.
                    if (pair != null) {
                        compositeDisposable.remove((Disposable2) pair.second);
                    }
                    LinkedHashMap newDisposables = new LinkedHashMap<>(currentDisposables);
                    newDisposables.remove(id);
                    int size = newDisposables.size();
                    // The result is compacted by size: {a, b} minus a becomes a singletonMap of b,
                    // and {a} minus a becomes JsonSerializer.EMPTY.
                    if (size != 0) {
                        if (size != 1) {
                            currentDisposables = newDisposables;
                        } else {
                            Map.Entry entry = (Map.Entry) newDisposables.entrySet().iterator().next();
                            currentDisposables = Collections.singletonMap(entry.getKey(), entry.getValue());
                            Intrinsics2.checkNotNullExpressionValue(currentDisposables, "with(entries.iterator().\u2026ingletonMap(key, value) }");
                        }
                    } else {
                        currentDisposables = JsonSerializer.EMPTY;
                    }
                } else if (!Intrinsics2.areEqual(event, IgnoredEvent.INSTANCE)) {
                    // Any event type not handled above is rejected.
                    throw new IllegalEventException();
                }
            }
        }
        return currentDisposables;
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        // Casts the generic arguments and delegates; arguments of other types fail with
        // ClassCastException.
        return reduce((Map) obj, (Pair2) obj2);
    }

}
