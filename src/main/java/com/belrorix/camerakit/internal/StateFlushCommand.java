/*
 * Zero-argument command that flushes the value held in the encoder's clockLazy and returns
 * Unit.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class StateFlushCommand extends ArityLambda implements ValueProvider3 {

    public final AbstractMediaEncoder encoder;

    public StateFlushCommand(AbstractMediaEncoder abstractMediaEncoder) {
        super(0);
        this.encoder = abstractMediaEncoder;
    }

    /**
     * The lazy value is cast to FlushHandle on every call; a value of another type fails with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        ((FlushHandle) this.encoder.clockLazy.getValue()).flush();
        return Unit.INSTANCE;
    }
}
