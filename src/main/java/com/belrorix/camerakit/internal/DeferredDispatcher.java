/*
 * Observable that first asks the bridge to subscribe the observer straight from the source with
 * the guard function. Only when that returns false does it subscribe a MappingObserver built from
 * the guard, the policy and a buffer size fixed at 2.
 */
package com.belrorix.camerakit.internal;

public final class DeferredDispatcher extends Observable2 {

    public final Observable2 source;

    public final Function guard;

    public final BackpressureMode policy;

    public DeferredDispatcher(Observable2 source, Function guard, BackpressureMode policy) {
        this.source = source;
        this.guard = guard;
        this.policy = policy;
        this.bufferSize = 2;
    }

    public final int bufferSize;

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        if (!ReactiveSourceBridge.subscribeFromMaybeSource(source, guard, observer)) {
            source.subscribe(new MappingObserver(observer,
                    guard, bufferSize, policy));
        }
    }
}
