/*
 * A Function3 that returns whether a LoadedFilterState's event equals a freshly created event from
 * the source.
 */
package com.belrorix.camerakit.internal;

public final class ValueEqualityMapper extends LambdaBase implements Function3 {
    public final TimestampedEventBase source;

    public ValueEqualityMapper(TimestampedEventBase TimestampedEventBase) {
        super(1);
        this.source = TimestampedEventBase;
    }

    @Override
    public final Object invoke(Object obj) {
        return Intrinsics2.areEqual(this.source.createEvent(), ((LoadedFilterState) obj).event);
    }
}
