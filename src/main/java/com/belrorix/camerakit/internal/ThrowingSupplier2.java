/*
 * A zero-argument supplier that never returns a value: it reads the clock's logger and then ends
 * by throwing.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingSupplier2 extends LambdaBase implements ValueProvider3 {
    public final Clock clock;

    public ThrowingSupplier2(Clock clock) {
        super(0);
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        FeatureLogger logger = this.clock.logger;
        LateinitChecks.throwUninitialized();
        throw null;
    }
}
