/*
 * Forwards audio decoder events to a listener on a Handler's thread. Each public report method
 * posts a lambda that calls the matching private dispatch method, and that method calls the
 * listener. Arguments are captured when the event is posted, so the listener runs later and in the
 * order the events were posted. When no listener is given the handler is stored as null, and every
 * report method then does nothing.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class EventDispatcher {
    public final Handler handler;
    public final DecoderEventListener listener;

    /**
     * Runs on the handler thread for reportEnabled and delivers the counter to onAudioInputFormat.
     */
    private void dispatchEnabled(DecoderStats counter) {
        // The empty synchronized block acquires and releases the counter's monitor, which orders
        // this thread's view of the counter with writes that other threads made while holding the
        // same monitor.
        synchronized (counter) {
        }
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioInputFormat(counter);
    }

    private void dispatchAudioSinkError(Exception error) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioSinkError(error);
    }

    /**
     * Delivered for reportDecoderInitialized, calling onAudioOutputFormat.
     */
    private void dispatchDecoderInitialized(DecoderStats counter) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioOutputFormat(counter);
    }

    private void dispatchDecoderError(Exception error) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioDecoderError(error);
    }

    private void dispatchAudioUnderrun(int index, long first, long second) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioUnderrun(index, first, second);
    }

    /**
     * Delivered for reportDurationUpdate, calling onAudioPositionAdvancing with the value
     * unchanged.
     */
    private void dispatchDurationUpdate(long value) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioPositionAdvancing(value);
    }

    /**
     * Reorders the arguments: the listener takes the two longs first and the name last.
     */
    private void dispatchDecoderCreated(String name, long first, long second) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onDecoderInitialized(first, second, name);
    }

    private void dispatchSkipSilence(boolean skip) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onSkipSilenceChanged(skip);
    }

    private void dispatchInputFormatChanged(FormatInfo format, ResourceKey key) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        // getClass throws NullPointerException here if the listener is null, before the format is
        // delivered.
        listener.getClass();
        this.listener.onAudioFormatMapped(format, key);
    }

    private void dispatchDecoderReleased(String name) {
        DecoderEventListener listener = this.listener;
        int buildInfoValue = BuildInfo.SDK_INT;
        listener.onAudioDecoderReleased(name);
    }

    /**
     * Takes the name last, matching the listener's argument order; the posted lambda passes it
     * first to the private method.
     */
    public final void reportDecoderCreated(long first, long second, String name) {
        Handler handler = this.handler;
        // The null check is the only guard, so with a null handler the event is dropped silently.
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchDecoderCreated(name, first, second));
        }
    }

    public final void reportEnabled(DecoderStats counter) {
        // Touches the counter's monitor on the reporting thread as well, so that both sides
        // synchronize on the same object.
        synchronized (counter) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchEnabled(counter));
        }
    }

    public final void reportInputFormatChanged(FormatInfo format, ResourceKey key) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchInputFormatChanged(format, key));
        }
    }

    public final void reportAudioSinkError(Exception error) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchAudioSinkError(error));
        }
    }

    public final void reportDecoderReleased(String name) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchDecoderReleased(name));
        }
    }

    public final void reportAudioUnderrun(int index, long first, long second) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchAudioUnderrun(index, first, second));
        }
    }

    public final void reportDurationUpdate(long value) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchDurationUpdate(value));
        }
    }

    public final void reportDecoderInitialized(DecoderStats counter) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchDecoderInitialized(counter));
        }
    }

    public final void reportDecoderError(Exception error) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchDecoderError(error));
        }
    }

    public final void reportSkipSilence(boolean skip) {
        Handler handler = this.handler;
        if (handler != null) {
            EventDispatcher self = this;
            handler.post(() -> self.dispatchSkipSilence(skip));
        }
    }

    public EventDispatcher(Handler handler, DecoderEventListener listener) {
        // A non-null handler is required only when a listener is given; without a listener the
        // handler is stored as null, which turns every report method into a no-op.
        this.handler = listener != null ? (Handler) Assertions.checkNotNull(handler) : null;
        this.listener = listener;
    }
}
