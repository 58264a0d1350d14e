/*
 * Observable that subscribes one observer to an array of sources. A single source is subscribed
 * directly. With more sources, a MergeCoordinator built with the combiner receives the
 * downstream's onSubscribe first, and then each source is subscribed in order with its own inner
 * observer. A null source ends the subscription with a NullPointerException.
 */
package com.belrorix.camerakit.internal;

public final class MergeArrayObservable extends Observable3 {
  public final EventListener3[] sources;
  public final CombineFunction combiner;

  @Override
  public final void subscribeActual(final Observer3 observer) {
    final int length;

    length = sources.length;
    // A single source needs no coordinator.
    if (length == 1) {
      sources[0].onEvent(new DelegatingObserver(observer, new SourceRef(this)));
      return;
    }
    // onSubscribe is delivered before any source is subscribed, so the downstream can dispose
    // mid-loop; the disposed check then stops further subscriptions.
    final MergeCoordinator mergeCoordinator = new MergeCoordinator(observer, length, combiner);
    observer.onSubscribe(mergeCoordinator);
    for (int i = 0; i < length; ++i) {
      if (mergeCoordinator.isDisposed()) {
        return;
      }
      final EventListener3 eventListener3 = sources[i];
      if (eventListener3 == null) {
        final NullPointerException ex = new NullPointerException("One of the sources is null");
        // getAndSet(0) > 0 means the coordinator was still active and this call claimed it. Only
        // then are the other inner observers disposed and the error sent downstream; otherwise the
        // error goes to the global hook.
        if (mergeCoordinator.getAndSet(0) > 0) {
          final MergeInnerObserver[] observers = mergeCoordinator.observers;
          final int length2 = observers.length;
          // With three sources where sources[1] is null, sources[0] is already subscribed.
          // Observers 0 and 2 are disposed, and the loop returns before sources[2] is ever
          // subscribed.
          for (int j = 0; j < i; ++j) {
            DisposableUtils.dispose(observers[j]);
          }
          for (int k = i + 1; k < length2; ++k) {
            DisposableUtils.dispose(observers[k]);
          }
          mergeCoordinator.pendingError = null;
          mergeCoordinator.downstream.onError(ex);
        } else {
          PluginHooks.onError(ex);
        }
        return;
      }
      eventListener3.onEvent(mergeCoordinator.observers[i]);
    }
  }

  public MergeArrayObservable(final CombineFunction function, final EventListener3[] sources) {
    super();
    this.sources = sources;
    combiner = function;
  }
}
