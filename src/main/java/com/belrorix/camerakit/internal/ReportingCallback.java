/*
 * Callback that ignores the value it receives and reports a named duration to its event session,
 * using start and end times fixed at construction, so every call reports the same interval.
 */
package com.belrorix.camerakit.internal;

public final class ReportingCallback implements ValueConsumer {
    public final EventSession eventSession;
    public final String eventName;
    public final long startMs;
    public final long endMs;

    public ReportingCallback(EventSession eventSession, String eventName, long startMs, long endMs) {
        this.eventSession = eventSession;
        this.eventName = eventName;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void accept(Object obj) {
        android.support.v4.media.session.OutlineHelper.consume(obj);
        Coroutines.reportDuration(this.eventSession, this.eventName, this.startMs, this.endMs, null);
    }
}
