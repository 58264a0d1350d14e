/*
 * Zero-argument function reference that calls countDownRecordingTask on the bound Presenter and
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class CountDownRecordingFunction extends FunctionReference implements ValueProvider3 {
    public CountDownRecordingFunction(Presenter presenter) {
        super(0, presenter, Presenter.class, "countDownRecordingTask", "countDownRecordingTask()V", 0);
    }

    @Override
    public final Object invoke() {
        ((Presenter) this.receiver).countDownRecordingTask();
        return Unit.INSTANCE;
    }
}
