/*
 * Supplies a LazyValueHolder built around this provider, which gives the holder the source and
 * stream. A new holder is created on every call.
 */
package com.belrorix.camerakit.internal;

public final class LazyProvider implements ValueProvider2 {
    public final LensSource3 source;
    public final Observable2 stream;

    @Override
    public final Object getValue() {
        return new LazyValueHolder(this);
    }

    public LazyProvider(LensSource3 source, Observable2 stream) {
        this.source = source;
        this.stream = stream;
    }
}
