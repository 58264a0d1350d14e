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
        Logger2.INSTANCE.log(this.name);
        // Each call logs name and returns a new counter at Integer.MAX_VALUE, so one increment
        // wraps it to Integer.MIN_VALUE.
        return new AtomicInteger(Integer.MAX_VALUE);
    }
}
