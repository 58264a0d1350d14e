/*
 * Consumer that, for each accepted value, first passes the value to b_2.a and then asks
 * RemoteApiServiceFanout to emit a response for the captured counter, signal, session and lens
 * request, with null as the final argument.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicLong;

import messages.Lens;

public final class StateUpdateConsumer implements Consumer {

    public final /* synthetic */ AtomicLong counter;
    public final /* synthetic */ CancellableSignal handler;
    public final /* synthetic */ LensSession session;
    public final /* synthetic */ Lens.Requests.LensRequest config;

    public StateUpdateConsumer(AtomicLong atomicLong, CancellableSignal cancellableSignal, LensSession lensSession, Lens.Requests.LensRequest lensRequest) {
        this.counter = atomicLong;
        this.handler = cancellableSignal;
        this.session = lensSession;
        this.config  = lensRequest;
    }

    @Override
    public final void accept(Object obj) {
        android.support.v4.media.session.b_2.a(obj);
        // The accepted value is not part of this call; every invocation uses the same captured
        // arguments.
        RemoteApiServiceFanout.emitResponse(
                counter, handler, session, config, null
        );
    }
}
