/*
 * Tracks lens state as streams. Values pushed through inputConsumer are folded by SetActionReducer
 * into a shared, replayed stream of sets. Reset events, together with the subscription side
 * effects of the lens and reset work, pass through ScopedTransformFunction to build the states
 * that updates returns. a binds this object as a transformer to one upstream, which the stored
 * hash enforces. When resetSignal is disposed, resetLensState swaps currentLenses atomically and
 * emits a reset event.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LensState implements kn1, LensStateHolder {
    public final LensAdjustmentsRepository lensAdjustmentsRepository;
    public final Disposable3 lifecycleScheduler;
    public final TimeoutConverter currentTimeClock;
    public final TimeoutConverter wallClock;
    public final SerializedFlowable lensInput;
    public final SharedObservable lenses;
    public final SerializedFlowable resetSubject;
    /**
     * Starts at LensDefaults.initialLenses() and is replaced only through the compare-and-set loop
     * in resetLensState.
     */
    public final AtomicReference currentLenses;
    /**
     * Zero means no upstream is bound yet; a stores the first upstream's hash here.
     */
    public final AtomicInteger upstreamHash;
    public final SharedObservable states;
    public final ObservableBridge resetSignal;

    /**
     * Applies the mapper and casts the result, so the lambdas in the stream chains get the type
     * the operator expects; the three helpers below work the same way.
     */
    public static final ChannelOwner toChannelOwner(ti3 mapper, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (ChannelOwner) mapper.a(obj);
    }

    public static final Set combineSets(BinaryMapper mapper, Set set, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (Set) mapper.map(set, obj);
    }

    /**
     * Runs when resetSignal is disposed. The loop retries until currentLenses is swapped for the
     * mapped value with no concurrent change in between, and only then emits the default reset
     * event.
     */
    public static final void resetLensState(LensState lensState) {
        Intrinsics2.checkParameter(lensState, "this$0");
        AtomicReference lensesRef = lensState.currentLenses;
        UnitMapper2 mapper = UnitMapper2.INSTANCE;
        ResetEvent empty = LensDefaults.resetEvent;
        Object prev;
        do {
            prev = lensesRef.get();
        } while (!lensesRef.compareAndSet(prev, mapper.apply(prev)));
        lensState.resetSubject.emit(empty);
    }

    public static final wo8 toSingleTimed(ti3 mapper, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (wo8) mapper.a(obj);
    }

    public static final wo8 toSingleFallback(ti3 mapper, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (wo8) mapper.a(obj);
    }

    public static final wo8 toSingleScoped(ti3 mapper, Object obj) {
        Intrinsics2.checkParameter(mapper, "$tmp0");
        return (wo8) mapper.a(obj);
    }

    @Override // com.belrorix.camerakit.internal.LensStateHolder
    public final Consumer2 inputConsumer() {
        SerializedFlowable input = this.lensInput;
        // The consumer captures the input subject, so each accepted value feeds the scan set up in
        // the constructor.
        return value -> input.emit(value);
    }

    public LensState(LensAdjustmentsRepository lensAdjustmentsRepository, LifecycleScheduler lifecycleScheduler, TimeoutConverter currentTimeClock, TimeoutConverter wallClock) {
        Intrinsics2.checkParameter(lifecycleScheduler, "lifecycleScheduler");
        Intrinsics2.checkParameter(currentTimeClock, "currentTimeClock");
        Intrinsics2.checkParameter(wallClock, "wallClock");
        this.lensAdjustmentsRepository = lensAdjustmentsRepository;
        this.lifecycleScheduler = lifecycleScheduler;
        this.currentTimeClock = currentTimeClock;
        this.wallClock = wallClock;
        this.lensInput = FlushHandle.create().toSafe();
        yu0 emptySet = yu0.a;
        BinaryMapper reducer = SetActionReducer.INSTANCE;
        // scan starts from the empty set and folds each input into the running set.
        // replay().refCount() shares one scan among subscribers and replays earlier sets to late
        // subscribers while any subscriber remains.
        SharedObservable serialized = this.lensInput.scan(
                           emptySet,
                           (set, obj) -> LensState.combineSets(reducer, (Set) set, obj)
                        ).replay().refCount();
        this.lenses = serialized;
        this.resetSubject = FlushHandle.create().toSafe();
        this.currentLenses = new AtomicReference(LensDefaults.initialLenses());
        this.upstreamHash = new AtomicInteger(0);
        Observable2 skippedLenses = ObservableExtensions.skipValues(this.lenses);
        ti3 batchRenderer = BatchRenderer.INSTANCE;
        // Each reset is switch-mapped through BatchRenderer, so a newer reset cancels the earlier
        // one's work; skipValues keeps only the side effects.
        Observable2 skippedResets = ObservableExtensions.skipValues(this.resetSubject.switchMap(obj -> LensState.toSingleFallback(batchRenderer, obj)));
        Observable2 combined = Observable2.mergeTwo(skippedLenses, skippedResets);
        Observable2 skippedCombined = ObservableExtensions.skipValues(combined.share());
        // Reset values pass through as they arrive. skippedCombined emits no values; merging it
        // only keeps the lens and reset work subscribed. Consecutive equal values are dropped.
        Observable2 composite = Observable2.mergeTwo(this.resetSubject, skippedCombined).distinctUntilChanged();
        ti3 statisticsAndExecute = new ScopedTransformFunction(this);
        Observable2 mapped = composite.switchMap(obj -> LensState.toSingleScoped(statisticsAndExecute, obj));
        SharedObservable refCounted = mapped.replay().refCount();
        this.states = refCounted;
        // The source never emits, so the subscription only waits to be disposed, which then
        // triggers resetLensState.
        this.resetSignal = NeverObservable.INSTANCE.doOnDispose(() -> LensState.resetLensState(this)).share().subscribe();
    }

    @Override // com.belrorix.camerakit.internal.kn1
    public final wo8 a(Observable2 lenses) {
        int hash;

        Intrinsics2.checkParameter(lenses, "upstream");
        hash = lenses.hashCode();
        // The first call stores the hash. Later calls pass only when the upstream hash is the
        // same: with 42 stored, a new 42 passes and a new 17 throws.
        if (!this.upstreamHash.compareAndSet(0, hash)) {
            if (!this.upstreamHash.compareAndSet(hash, hash)) {
                throw new IllegalStateException(
                        "This transformer can be applied only to a single Observable<LensCore> instance!"
                );
            }
        }

        ti3 transform = new LensStateUpdater(this);
        // switchMapSingle drops a pending update when a newer upstream value arrives; concatMap
        // then runs the timed step for each update in order.
        Observable2 updated = lenses.switchMapSingle(obj -> LensState.toChannelOwner(transform, obj));
        ti3 fn = new TimedTransformFunction(this);
        return updated.concatMap(obj -> LensState.toSingleTimed(fn, obj));
    }

    @Override // com.belrorix.camerakit.internal.LensStateHolder
    public final Observable2 updates() {
        return this.states;
    }
}
