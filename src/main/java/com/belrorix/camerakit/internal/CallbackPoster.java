/*
 * A zero-argument provider. When asked for a value, it posts a task to the owning presenter's
 * callback handler, and that task later calls the presenter's recording callback on the handler's
 * thread. The Boolean returned is the handler's post result, so false means the task was not
 * queued.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class CallbackPoster extends LambdaBase implements ValueProvider {
    public final Presenter owner;

    public static final void invokeRecordingCallback(Presenter presenter) {
        NullChecks.checkNotNullParameter(presenter, "this$0");
        RecordingCallback recordingCallback = presenter.recordingCallback;
        // The recording callback is read only when the posted task runs. If it is still null then,
        // the task throws rather than skipping the call.
        if (recordingCallback == null) {
            NullChecks.throwUninitialized("recordingCallback");
            throw null;
        }
        recordingCallback.invoke();
    }

    @Override
    public final Boolean get() {
        Handler handler = this.owner.callbackHandler;
        if (handler == null) {
            NullChecks.throwUninitialized("callbackHandler");
            throw null;
        }
        final Presenter presenter2 = this.owner;
        return Boolean.valueOf(handler.post(new Runnable() {
            @Override
            public void run() {
                CallbackPoster.invokeRecordingCallback(presenter2);
            }
        }));
    }

    public CallbackPoster(Presenter presenter) {
        super(0);
        this.owner = presenter;
    }
}
