/*
 * Subscriber that takes an unbounded stream from upstream and enforces the downstream's requests
 * itself. The inherited AtomicLong counts outstanding requests: request adds to it, and each
 * delivered value takes one away. A value that arrives with nothing outstanding cancels upstream
 * and fails downstream, and the done flag lets only one terminal signal through.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber2 extends AtomicLong implements ProcessorSubscriber, SubscriptionHandle {
    public final FlowSubscriber downstream;
    public boolean done;
    public SubscriptionHandle upstream;

    public BackpressureSubscriber2(FlowSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void request(long request) {
        if (RequestValidator.validateRequest(request)) {
            RequestCounter.add(this, request);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            // A terminal error that arrives after completion or failure goes to the global error
            // hook instead of downstream.
            PluginHooks.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(SubscriptionHandle s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Upstream is asked for Long.MAX_VALUE, so it never waits for demand, and the counter
            // check in onNext is the only limit.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // Values are only passed on while there are outstanding requests
        if (get() != 0) {
            this.downstream.onNext(t);
            RequestCounter.produced(this, 1);
            return;
        }
        // Example: after request(2), the first two values pass and bring the count down to 0, and
        // a third value reaches this cancel and the error below.
        this.upstream.cancel();
        onError(new ProcessingException3("could not emit value due to lack of requests"));
    }
}
