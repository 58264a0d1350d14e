/*
 * On each subscription, subscribes to the upstream with a ScopedSubscriber that wraps the observer
 * together with the sink.
 */
package com.belrorix.camerakit.internal;

public final class ScopedEventForwarder extends SuperBase {
    public final Upstream sink;

    public ScopedEventForwarder(Upstream upstream, ReactiveSingle reactiveSingle) {
        super(upstream);
        this.sink = reactiveSingle;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        Upstream upstream = this.upstream;
        ScopedSubscriber scopedSubscriber = new ScopedSubscriber(observer, this.sink);
        ((ReactiveSingle) upstream).subscribe(scopedSubscriber);
    }
}
