/*
 * Abstract base whose subclasses supply createEvent; both constructors pass 0 to TimedBase.
 */
package com.belrorix.camerakit.internal;

public abstract class TimestampedEventBase extends TimedBase {

    public TimestampedEventBase() {
        super(0);
    }

    public TimestampedEventBase(int ignored) {
        this();
    }

    public abstract NonBlankString createEvent();
}
