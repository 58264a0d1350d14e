/*
 * CaptureSession in which each of the six methods throws UnsupportedOperationException with the
 * same message. The shared INSTANCE can be passed where a recorder is required, but it cannot
 * open, start, pause, stop, release or give output.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class UnsupportedMediaRecorder implements CaptureSession {
    public static final UnsupportedMediaRecorder INSTANCE = new UnsupportedMediaRecorder();

    @Override
    public final RecordingOutput getOutput() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void open(RecordingConfig config, RecordingCallback recordingCallback, Handler handler) {
        // Unlike the other methods, open runs the Intrinsics2.h check on its callback before
        // throwing.
        Intrinsics2.h(recordingCallback, "recordingCallback");
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void pause() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void release() {
        // release throws as well, so cleanup code that calls it on this instance must expect the
        // exception.
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void start() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }

    @Override
    public final void stop() {
        throw new UnsupportedOperationException("Please use real implementation of MediaRecorder");
    }
}
