package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterFactory implements Callable {

    public final String name;

    public AtomicCounterFactory(final String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        // Each call returns a new counter, seeded with what Logger2.logger.log returns for name.
        return new AtomicInteger(Logger2.logger.log(this.name));
    }
}
