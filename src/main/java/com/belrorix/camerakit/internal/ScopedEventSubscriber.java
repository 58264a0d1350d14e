/*
 * For each subscriber, builds a DistinctUntilChangedSubscriber from that subscriber, the key
 * function and the equality checker, and passes it to l on the inherited field a.
 */
package com.belrorix.camerakit.internal;

public final class ScopedEventSubscriber extends ViewPresenter {
    public final EqualityChecker callback;
    public final Function source;

    public ScopedEventSubscriber(Single single, Function function, EqualityChecker feedController) {
        super(single);
        this.source = function;
        this.callback = feedController;
    }

    @Override
    public final void w0(ResultObserver2 observer) {
        a.l(new DistinctUntilChangedSubscriber(observer, this.source, this.callback));
    }
}
