/*
 * An emitter that, on overflow, reports an error to the subscriber instead of dropping the value.
 */
package com.belrorix.camerakit.internal;

public final class NoRequestEmitter extends NoOverflowEmitter {
    @Override
    public final void onOverflow() {
        this.onError(new ProcessingException3("create: could not emit value due to lack of requests"));
    }

    public NoRequestEmitter(DownstreamSubscriber subscriber) {
        super(subscriber);
    }
}
