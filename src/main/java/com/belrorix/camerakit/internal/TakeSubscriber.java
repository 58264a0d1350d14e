/*
 * Forwards at most a fixed number of items downstream and then completes and disposes the
 * upstream. done ensures that only one terminal signal reaches downstream. A later error is sent
 * to PluginHooks instead of downstream. With a limit of 0, the subscriber completes during
 * onSubscribe without passing this to downstream.
 */
package com.belrorix.camerakit.internal;

public final class TakeSubscriber implements ResultObserver2, Disposable2 {

    public final ResultObserver2 downstream;
    /**
     * Decremented on every item while not done, so it can go below zero.
     */
    public long remaining;
    public Disposable2 upstream;
    public boolean done;

    public TakeSubscriber(ResultObserver2 downstream, long remaining) {
        this.downstream = downstream;
        this.remaining = remaining;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // After termination a late error is routed to the global hook rather than dropped or
            // sent twice.
            PluginHooks.onError(error);
        } else {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(error);
        }

    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            // Worked case, limit 2: the first item sees previous 2 and is forwarded. The second
            // sees previous 1, is forwarded, and triggers onComplete.
            long previous = this.remaining;
            this.remaining = previous - 1L;
            // Items arriving after the count is exhausted are dropped silently.
            if (previous > 0L) {
                // Completes right after the last allowed item.
                boolean last = previous == 1L;
                this.downstream.onNext(value);
                if (last) {
                    this.onComplete();
                }
            }
        }

    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // The upstream is stored only when lo1.c accepts the new disposable against the current
        // one.
        if (lo1.c(this.upstream, disposable)) {
            this.upstream = disposable;
            // A zero limit terminates at once: upstream is disposed, and downstream gets an
            // already disposed handle followed by completion.
            if (this.remaining == 0L) {
                this.done = true;
                disposable.dispose();
                ResultObserver2 observer = this.downstream;
                observer.onSubscribe(DisposedSingleton.INSTANCE);
                observer.onComplete();
            } else {
                // Downstream receives this wrapper as its handle, so its dispose reaches the
                // upstream.
                this.downstream.onSubscribe(this);
            }
        }

    }

}
