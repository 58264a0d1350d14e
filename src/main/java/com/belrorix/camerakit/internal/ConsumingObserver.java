/*
 * Observer that hands a success value to its consumer at most once, then removes itself from its
 * composite.
 */
package com.belrorix.camerakit.internal;

public final class ConsumingObserver extends CallbackDisposable implements Observer3, Subscriber, Observer {

    public final Consumer2 successConsumer;

    public ConsumingObserver(CompositeDisposable composite, Consumer2 onSuccess, Consumer2 onError, Task onComplete) {
        super(composite, onError, onComplete);
        this.successConsumer = onSuccess;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            // Marking disposed before calling the consumer means a second onSuccess skips the
            // consumer.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.successConsumer.accept(obj);
            } catch (Throwable th) {
                // Consumer failures reach throwIfFatal first and are otherwise reported instead of
                // being thrown to the caller.
                ErrorReporter2.throwIfFatal(th);
                ErrorReporter.onError(th);
            }
        }
        // getAndSet(null) lets only the first call remove this from the composite; later calls
        // find null and skip it.
        CompositeDisposable andSet = (CompositeDisposable) this.composite.getAndSet(null);
        if (andSet != null) {
            andSet.delete(this);
        }
    }
}
