/*
 * Wraps a number serializer so it can write and read AtomicLong values. On write it passes the
 * counter's current long to the delegate. On read it casts the delegate's result to Number and
 * wraps its long value in a new AtomicLong.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public AtomicLongAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonSink out, Object value) {
        AtomicLong atomicLong = (AtomicLong) value;
        this.delegate.write(out, atomicLong.get());
    }

    @Override
    public final Object read(JsonSource in) {
        Number number = (Number) this.delegate.read(in);
        return new AtomicLong(number.longValue());
    }
}
