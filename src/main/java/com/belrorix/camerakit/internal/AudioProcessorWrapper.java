/*
 * Wraps a frame source with a swappable frame consumer and a closeable. The constructor installs a
 * consumer that routes frames to onFrameStarted, together with a closeable that calls onClose.
 * closeAndReset closes that closeable and then swaps the consumer to onFrameStopped. All three
 * hooks are empty.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.FrameSource;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;

public final class AudioProcessorWrapper {
    public final FrameSource audioProcessor;
    /**
     * Volatile so that a thread delivering frames sees the consumer swap made by closeAndReset.
     */
    public volatile Consumer consumer;
    public Closeable closeable;

    public AudioProcessorWrapper(FrameSource audioProcessor) {
        NullChecks2.checkNotNull(audioProcessor, "audioProcessor");
        this.audioProcessor = audioProcessor;
        this.consumer = frame -> onFrameStarted((FrameSource.Input.Frame) frame);
        this.closeable = AudioProcessorWrapper::onClose;
    }

    public final void closeAndReset() throws IOException {
        // Closing comes first; if close throws, the consumer is not swapped.
        this.closeable.close();
        this.consumer = frame -> onFrameStopped((FrameSource.Input.Frame) frame);
    }

    public static final void onFrameStarted(FrameSource.Input.Frame frame) {
    }

    public static final void onFrameStopped(FrameSource.Input.Frame frame) {
    }

    public static final void onClose() {
    }
}
