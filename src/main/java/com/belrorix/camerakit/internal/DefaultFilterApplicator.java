/*
 * Operation that removes an applied complex effect by id from the engine core, keeps the filter
 * controller's active-lens set and lens-state subject in step, and reports each run's duration to
 * registered timing listeners. enqueue and enqueueWithId wrap that work in tasks created on the
 * session, or emit a unit value at once when the session is released. apply must run on the thread
 * that owns the core.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DefaultFilterApplicator implements LazySourceFactory {
    public final CacheStore session;
    public final FilterController filterRepository;
    /**
     * Timing listeners; a copy-on-write list, so the loop in apply iterates a snapshot while
     * listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter clock;
    public final Clock schedulers;

    @Override
    public final Object apply(Object xc) {
        Logger2.logger.trace("LOOK:DefaultFilterApplicator#removeAppliedFilterById");
        CacheStore session = this.session;
        UnitValue result = UnitValue.INSTANCE;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone listens; otherwise elapsed stays 0 and no timing is
        // recorded.
        long elapsed = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        // A released session skips the removal; apply still returns the unit value.
        boolean shouldRemove = !session.released;
        EngineHolder engine = session.engine;
        UnitValue removed;
        if (shouldRemove) {
            ResultHolder value = (ResultHolder) engine.core.getValue();
            // The core is bound to one thread; a call from any other thread throws
            // IllegalStateException naming both ids.
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFinisher.finish(MessageBuilder.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper core = value.wrapper;
            // The engine is initialized with the core before any effect query is made on it.
            EngineHolder.ensureInitialized(engine, core);
            // The input must be a NonBlankString whose value is the effect id.
            NonBlankString filter = (NonBlankString) xc;
            FilterController filterController = this.filterRepository;
            // Nothing is removed, and no lens state is emitted, when the core holds no complex
            // effect.
            if (core.hasComplexEffect()) {
                String id = filter.value;
                // The lock guards reads and replacements of activeLenses.
                ReentrantLock lock = filterController.lock;
                lock.lock();
                try {
                    if (filterController.activeLenses.contains(id)) {
                        Set set = filterController.activeLenses;
                        Intrinsics2.checkNotNullParameter(set, "<this>");
                        // Copy the set without the first element equal to id
                        LinkedHashSet set1 = new LinkedHashSet<>(CollectionCapacity.mapCapacity(set.size()));
                        Iterator iterator = set.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object o1 = iterator.next();
                            int i1;
                            // i marks that the first match was dropped, so at most one element
                            // equal to id is skipped.
                            if (i == 0 && Intrinsics2.areEqual(o1, id)) {
                                i = 1;
                                i1 = 0;
                            } else {
                                i1 = 1;
                            }
                            if (i1 != 0) {
                                set1.add(o1);
                            }
                        }
                        filterController.activeLenses = set1;
                    }
                } finally {
                    lock.unlock();
                }
                // Runs after the lock is released and even when id was not in activeLenses.
                core.removeAppliedComplexEffectById(id);
                // Once the last complex effect is gone, subscribers of the lens-state subject
                // receive EmptyLensState.
                if (!core.hasComplexEffect()) {
                    filterController.lensStateSubject.onNext(EmptyLensState.INSTANCE);
                }
            }
            removed = result;
        } else {
            removed = null;
        }
        if (removed != null) {
            result = removed;
        }
        if (hasListeners) {
            // Duration in milliseconds; a start reading of 1000 and an end reading of 1012 records
            // 12 with every listener.
            long duration = this.clock.now(TimeUnit.MILLISECONDS) - elapsed;
            for (RunningStatistics lm : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                lm.record(duration);
            }
        }
        return result;
    }

    @Override
    public final Observable2 timings(long period, TimeUnit unit) {
        Intrinsics2.checkNotNullParameter(unit, "timeUnit");
        // Defers building the stream until subscription, then switches into the periodic ticker
        // made from period and unit for this operation.
        return Observable2.defer(new SubscriptionCollector(this)).switchMap((new PeriodicTicker2(period, unit, this))::apply);
    }

    @Override
    public final Observable3 enqueueWithId(long delay, Object xc2, ValueProvider3 onStarted, UnaryFunction onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // With a released session the unit observable is built first and finishSession is then
        // called with delay before it is returned.
        if (this.session.released) {
            Observable3 observable = Observable3.just(UnitValue.INSTANCE);
            CacheStore.finishSession(this.session, delay);
            return observable;
        }
        // DelayedApplyTask receives the session, delay, callbacks, default value, this operation
        // and the input.
        return Observable3.create(new DelayedApplyTask(this.session, delay, onStarted, UnitValue.INSTANCE, this, xc2, onFinished));
    }

    @Override
    public final Observable3 enqueue(Object xc, ValueProvider3 onStarted, UnaryFunction onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // Same as enqueueWithId but without a delay and without calling finishSession when
        // released.
        return this.session.released ?
                Observable3.just(UnitValue.INSTANCE)
                : Observable3.create(new ApplyTask(this.session, onStarted, UnitValue.INSTANCE, this, xc, onFinished));
    }

    @Override
    public final Object execute(Marker16 xc) {
        // Delegates to apply, so the same thread and cast rules hold.
        return apply(xc);
    }

    @Override
    public final String toString() {
        return StringBuilderTail.finish(new StringBuilder("Operation[name: DefaultFilterApplicator#removeAppliedFilterById, defaultValue: "),
                UnitValue.INSTANCE, ", trace: true]");
    }

    public DefaultFilterApplicator(CacheStore session, FilterController filterRepository) {
        this.session = session;
        this.filterRepository = filterRepository;
        this.listeners = new CopyOnWriteArrayList();
        // Clock and schedulers are read from the session once, at construction.
        this.clock = session.clock();
        this.schedulers = session.schedulers();
    }
}
