/*
 * Operator factory that wraps each SubscriptionTarget in a SubscriptionOperator built with this
 * factory's one DisposableSet. dispose and isDisposed both act on that one set.
 */
package com.belrorix.camerakit.internal;

public final class DisposableSourceWrapper implements OperatorFactory, DisposableHandle {
    public final DisposableSet disposables = new DisposableSet();
    public final WorkScheduler scheduler;

    public DisposableSourceWrapper(WorkScheduler workScheduler) {
        this.scheduler = workScheduler;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionTarget target = (SubscriptionTarget) obj;
        // Every operator made here gets the same set, so a single dispose call reaches all of
        // them.
        return new SubscriptionOperator(this, target, this.disposables);
    }

    @Override
    public final void dispose() {
        this.disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.disposed;
    }
}
