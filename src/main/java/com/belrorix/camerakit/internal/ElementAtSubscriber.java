/*
 * Emits only the upstream item at a zero-based index. If upstream completes first, it emits the
 * default value, or signals NoSuchElementException, or completes empty. It requests everything,
 * counts items in onNext and cancels upstream once the target arrives, and the done flag stops any
 * later signal from reaching downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber extends DeferredSubscription4 implements ProcessorSubscriber {

    public final long index;
    public final boolean errorOnEmpty;
    public final Object defaultValue;
    public long count;
    public boolean done;
    public ReactiveSubscription upstream;

    public ElementAtSubscriber(Subscriber downstream, long index, Object defaultValue, boolean errorOnEmpty)
    {
        super(downstream);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // The request is unbounded because every item before the index must be received and
            // dropped.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object t) {

        if (this.done) {
            return;
        }
        // Example: with index 2, the first two items only raise count to 1 and then 2, and the
        // third finds count == 2 and is emitted.
        long i = this.count;
        if (i == this.index) {
            this.done = true;
            this.upstream.cancel();
            this.emit(t);
            return;
        }

        this.count = i + 1L;
    }

    @Override
    public final void onError(Throwable t) {

        if (this.done) {
            // Errors after a terminal signal go to the global hook, not downstream.
            PluginHooks.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            // A null default means no fallback, and errorOnEmpty then chooses between an error and
            // an empty completion.
            Object v = defaultValue;
            if (v == null) {
                if (errorOnEmpty) {
                    this.downstream.onError(new NoSuchElementException());
                }
                else {
                    this.downstream.onComplete();
                }
            }
            else {
                emit(v);
            }
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.cancel();
    }
}
