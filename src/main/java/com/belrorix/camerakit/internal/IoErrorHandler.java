/*
 * An error callback that counts I/O failures. Each IOException passed in emits one counter event,
 * timestamped from the clock, to the event sink; other throwables emit nothing, and Unit is always
 * returned.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class IoErrorHandler extends LambdaBase implements Function3 {
    public final EventSink eventSink;
    public final TimeoutConverter clock;

    public IoErrorHandler(EventSink eventSink, TimeoutConverter clock) {
        super(1);
        this.eventSink = eventSink;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.getMessage();
        if (th instanceof IOException) {
            EventSink eventSink = this.eventSink;
            // The counter records a single occurrence (value 1) at the clock's current time in
            // milliseconds.
            long millis = this.clock.toMillis(TimeUnit.MILLISECONDS);
            eventSink.emit(new Counter(millis, 1L, "app_vendor_id.error.io"));
        }
        return Unit.INSTANCE;
    }
}
