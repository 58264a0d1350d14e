/*
 * Relays one source's events downstream, and if that source completes without emitting anything,
 * subscribes itself to a fallback source instead. The empty flag records whether any value has
 * arrived. The switchable disposable holds the current upstream, so the fallback's subscription
 * takes the place of the first one.
 */
package com.belrorix.camerakit.internal;

public final class BufferingObserver implements ResultObserver2 {
    public final ResultObserver2 downstream;
    public final FallbackSource fallback;
    public boolean empty;
    public final SwitchableDisposable disposable;

    public BufferingObserver(ResultObserver2 downstream, FallbackSource fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.empty = true;
        this.disposable = new SwitchableDisposable();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.empty) {
            this.empty = false;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(DisposableResource upstream) {
        // Replacing the held resource lets the fallback's upstream take over from the finished
        // first upstream.
        DisposableUtils.replace(this.disposable, upstream);
    }

    @Override
    public final void onComplete() {
        // Nothing was emitted, so switch over to the fallback source.
        if (this.empty) {
            // Clearing the flag before subscribing means an empty fallback completes downstream
            // instead of subscribing to the fallback again.
            this.empty = false;
            this.fallback.subscribe(this);
            return;
        }
        this.downstream.onComplete();
    }
}
