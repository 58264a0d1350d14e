/*
 * When run, queues an nc1 for the subchannel's transport with status zu5.h0 on the transport's g50
 * context, then calls a() on that context.
 */
package com.belrorix.camerakit.internal;

public final class PrefetchRunnable implements Runnable {
    public final SubchannelSource subchannel;

    public PrefetchRunnable(SubchannelSource subchannel) {
        this.subchannel = subchannel;
    }

    @Override
    public final void run() {
        wb6 transport = this.subchannel.f;
        Request status = zu5.h0;
        g50 syncContext = transport.k;
        syncContext.b(new nc1(transport, status));
        syncContext.a();
    }
}
