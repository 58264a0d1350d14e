/*
 * Removes applied complex effects for a set of lens ids on the lens core and returns those ids,
 * and wraps the same work in reactive sources. perform must run on the core's bound thread. For
 * each id, while the core still has a complex effect, it rewrites the FilterController's
 * applied-id set under its lock, removes the effect from the core and publishes NoComplexEffect
 * once none remain. While listeners are registered, each perform call's elapsed milliseconds feed
 * every RunningStatistics. A closed store makes perform, schedule and scheduleWithId yield the
 * empty set.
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

  @Override
  public final Object perform(Object ids) {
    Logger2.logger.trace("LOOK:DefaultFilterApplicator#removeAppliedFiltersByIds");
    final CacheStore store = this.store;
    Set result = EmptySet.INSTANCE;
    // Timing is taken only when a listener is registered; otherwise startTime stays 0 and is never
    // read.
    final boolean measured = !this.listeners.isEmpty();
    final long startTime = measured ? this.timeoutConverter.read(TimeUnit.MILLISECONDS) : 0L;
    final boolean open = !store.closed;
    final LensCoreManager lensCoreManager = store.lensCoreManager;
    Set removedLensIds;
    if (open) {
      final CoreThreadBinding binding = (CoreThreadBinding) lensCoreManager.binding.getValue();
      // The core may only be used from the thread it is bound to; a call from any other thread
      // throws, naming both thread ids.
      if (binding.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(TextEnds.finish(TextParts.join(new StringBuilder("Called on a thread with id ["),
                "] while expecting id ["), binding.threadId, ']'));
      }
      final LSCoreManagerWrapper core = binding.core;
      LensCoreManager.attach(lensCoreManager, core);
      removedLensIds = (Set) ids;
      // A non-Set argument or an element that is not a NonBlankString throws ClassCastException.
      for (NonBlankString lensId : (Set<NonBlankString>) removedLensIds) {
        final FilterController controller = this.filterController;
        // Ids are skipped once the core reports no complex effect, so later ids in the set change
        // nothing after the last effect is gone.
        if (core.hasComplexEffect()) {
          final String id = lensId.value;
          final ReentrantLock lock = controller.lock;
          lock.lock();
          try {
            if (controller.appliedIds.contains(id)) {
              final Set applied = controller.appliedIds;
              Intrinsics2.checkNotNull(applied, "<this>");
              // Copy the applied ids, leaving out only the first occurrence of this id.
              final LinkedHashSet remaining = new LinkedHashSet<>(MapCapacity.forSize(applied.size()));
              final Iterator iterator = applied.iterator();
              boolean removed = false;
              while (iterator.hasNext()) {
                final Object element = iterator.next();
                boolean keep;
                if (!removed && Intrinsics2.areEqual(element, id)) {
                  keep = false;
                  removed = true;
                } else {
                  keep = true;
                }
                if (keep) {
                  remaining.add(element);
                }
              }
              // The set is replaced rather than edited in place; for applied {a, b, c} and id b
              // the new set is {a, c}.
              controller.appliedIds = remaining;
            }
          } finally {
            lock.unlock();
          }
          // The core removal runs after the lock is released, and NoComplexEffect is published
          // only when this removal leaves no complex effect.
          core.removeAppliedComplexEffectById(id);
          if (!core.hasComplexEffect()) {
            controller.effectEvents.publish(NoComplexEffect.INSTANCE);
          }
        }
      }
    } else {
      // A closed store skips all core work, so the EmptySet default is returned.
      removedLensIds = null;
    }
    if (removedLensIds != null) {
      result = removedLensIds;
    }
    if (measured) {
      // Elapsed milliseconds as read from timeoutConverter; a start of 1000 and an end of 1012 add
      // 12 to each RunningStatistics.
      final long elapsed = this.timeoutConverter.read(TimeUnit.MILLISECONDS) - startTime;
      for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
        statistics.add(elapsed);
      }
    }
    return result;
  }

  @Override
  public final Observable3 scheduleWithId(long id, Object input, ValueProvider3 onStarted, Function3 onFinished) {
    Intrinsics2.checkNotNull(onStarted, "onStarted");
    Intrinsics2.checkNotNull(onFinished, "onFinished");
    Observable3 source;
    // When closed, the operation id is marked finished here, since no IdOperationTask is created
    // for it.
    if (this.store.closed) {
      source = Observable3.just(EmptySet.INSTANCE);
      CacheStore.finishOperation(this.store, id);
    } else {
      source = Observable3.create(new IdOperationTask(this.store, id, onStarted, EmptySet.INSTANCE, this, input, onFinished));
    }
    return source;
  }

  @Override
  public final Observable3 schedule(Object input, ValueProvider3 onStarted, Function3 onFinished) {
    Intrinsics2.checkNotNull(onStarted, "onStarted");
    Intrinsics2.checkNotNull(onFinished, "onFinished");
    // Same as scheduleWithId but with no operation id to finish when closed.
    return this.store.closed ?
            Observable3.just(EmptySet.INSTANCE) : Observable3.create(new OperationTask(this.store, onStarted, EmptySet.INSTANCE, this, input, onFinished));
  }

  @Override
  public final Object performFor(IdSet ids) {
    return this.perform(ids);
  }

  @Override
  public final Observable2 observe(long timeout, TimeUnit timeUnit) {
    Intrinsics2.checkNotNull(timeUnit, "timeUnit");
    // Each value from OperationCallable is switched to the source produced by TimeoutMapper,
    // disposing the previous inner source.
    return Observable2.fromSource(new OperationCallable(this)).switchMap(((new TimeoutMapper(timeout, timeUnit, this)))::apply);
  }

  public DefaultFilterApplicator(CacheStore store, FilterController filterController) {
    this.store = store;
    this.filterController = filterController;
    this.listeners = new CopyOnWriteArrayList();
    this.timeoutConverter = store.getTimeoutConverter();
    this.clock = store.getClock();
  }

  @Override
  public final String toString() {
    return "Operation[name: DefaultFilterApplicator#removeAppliedFiltersByIds, defaultValue: " + EmptySet.INSTANCE + ", trace: true]";
  }

  public final CacheStore store;
  public final FilterController filterController;
  /**
   * Iterated during perform; copy-on-write lets the list change while a perform call is iterating.
   */
  public final CopyOnWriteArrayList listeners;
  public final TimeoutConverter timeoutConverter;
  public final Clock clock;
}
