/*
 * Supplies a stream derived from a StreamHolder. Each value of the holder's stream is mapped
 * through a LensActionFunction bound to that holder.
 */
package com.belrorix.camerakit.internal;

public final class DelayedEvents extends ArityFunction implements ValueProvider3 {
    public final StreamHolder upstream;

    public static final wo8 mapValue(ti3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (wo8) mapper.a(value);
    }

    public DelayedEvents(StreamHolder upstream) {
        super(0);
        this.upstream = upstream;
    }

    @Override
    public final j90 get() {
        // The stream is read from the holder on each get call, not once at construction, so later
        // replacements of holder.stream are picked up.
        StreamHolder holder = this.upstream;
        j90 stream = holder.stream;
        ti3 actionFunction = new LensActionFunction(holder);

        return stream.f1((value) -> mapValue(actionFunction, value)).W0();
    }
}
