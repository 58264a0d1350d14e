/*
 * Operator that subscribes to its upstream for a downstream sink by wrapping the sink, together
 * with the predicate, in a context subscriber.
 */
package com.belrorix.camerakit.internal;

public final class WrappedSubscriber extends AbstractUpstreamOperator {
    public final Predicate context;

    public WrappedSubscriber(UpstreamSource upstreamSource, Predicate context) {
        super(upstreamSource);
        this.context = context;
    }

    @Override 
    public final void wrapSubscriber(SubscriberSink subscriberSink) {
        UpstreamSource upstreamSource = this.upstream;
        // The upstream must be a ReactiveSingle, or the cast on the next line fails at
        // subscription time.
        ContextSubscriber contextSubscriber = new ContextSubscriber(subscriberSink, this.context);
        ((ReactiveSingle) upstreamSource).subscribe(contextSubscriber);
    }
}
