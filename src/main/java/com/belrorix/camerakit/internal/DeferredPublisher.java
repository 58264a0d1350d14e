/*
 * Defers building a publisher until subscription: each subscribeActual applies supplier to value
 * anew. A result that is a ValueSupplier has its value read at once and emitted through a
 * SingleItemSubscription; any other publisher simply receives the subscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class DeferredPublisher extends Observable4 {
    public final Object value;
    public final Function supplier;

    @Override
    public final void subscribeActual(Subscriber2 s) {
        Listener publisher;
        try {
            Object objA = this.supplier.apply(this.value);
            Objects.requireNonNull(objA, "The mapper returned a null Publisher");
            publisher = (Listener) objA;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            s.onSubscribe(EmptyState.INSTANCE);
            s.onError(th);
            return;
        }
        if (publisher instanceof ValueSupplier) {
            Object objE;
            try {
                objE = ((ValueSupplier) publisher).get();
            } catch (Throwable th2) {
                ErrorReporter2.throwIfFatal(th2);
                s.onSubscribe(EmptyState.INSTANCE);
                s.onError(th2);
                return;
            }
            // A null value means no item, so the subscriber completes without any onNext.
            if (objE == null) {
                s.onSubscribe(EmptyState.INSTANCE);
                s.onComplete();
                return;
            }
            s.onSubscribe(new SingleItemSubscription(objE, s));
        } else {
            publisher.onEvent(s);
        }
    }


    public DeferredPublisher(Function function, Object obj) {
        this.value = obj;
        this.supplier = function;
    }
}
