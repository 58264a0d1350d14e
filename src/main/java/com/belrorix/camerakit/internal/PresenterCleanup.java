/*
 * On each provide call, cancels the presenter's pending task if one is set and returns UnitValue;
 * when no pending task is set, nothing is cancelled.
 */
package com.belrorix.camerakit.internal;

public final class PresenterCleanup extends LambdaBase implements ValueProvider3 {
    public final Presenter presenter;

    public PresenterCleanup(Presenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object provide() {
        Cancellable cancellable = this.presenter.pendingTask;
        if (cancellable != null) {
            cancellable.cancel();
        }
        return UnitValue.INSTANCE;
    }
}
