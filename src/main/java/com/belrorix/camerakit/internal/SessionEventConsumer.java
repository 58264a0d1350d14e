/*
 * Consumer that reports a timed session event with fixed scope, key, start and end values each
 * time it receives a value.
 */
package com.belrorix.camerakit.internal;

public final class SessionEventConsumer implements ValueConsumer {
    public final SessionScope scope;
    public final String key;
    public final long start, end;

    public SessionEventConsumer(final SessionScope scope, final String key, final long startTime, final long delayMs) {
        this.scope = scope;
        this.key = key;
        this.start = startTime;
        // The constructor's delayMs argument is stored as end and reported as the end value.
        this.end = delayMs;
    }

    @Override
    public final void accept(final Object o) {
        android.support.v4.media.session.b_2.a(o);
        // The received value is not passed on; the report carries null in its place.
        SessionEvents.reportTimedEvent(this.scope, this.key, this.start, this.end, null);
    }
}
