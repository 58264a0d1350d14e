/*
 * Forwarding observer that passes each item downstream and then to a side-effect consumer.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerObserver extends ForwardingObserver {
    public final Consumer2 consumer;

    public ConsumerObserver(ResultObserver2 observer, Consumer2 consumer) {
        super(observer);
        this.consumer = consumer;
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onNext(obj);
        // The consumer runs here only when sourceMode is 0, and otherwise it runs on items taken
        // through poll. A throwing consumer disposes upstream and fails the stream after the item
        // has already gone downstream.
        if (this.sourceMode == 0) {
            try {
                this.consumer.accept(obj);
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                upstream.dispose();
                fail(th);
            }
        }
    }

    @Override
    public final Object poll() {
        Object obj = queue.poll();
        if (obj != null) {
            this.consumer.accept(obj);
        }
        return obj;
    }
}
