package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterFactory implements Callable {
  public final String counterName;

  public AtomicCounterFactory(String counterName) {
    this.counterName = counterName;
  }

  @Override
  public final Object call() {
    // Each call returns a new counter, seeded with what Logger2.logger.log returns for
    // counterName.
    return new AtomicInteger(Logger2.logger.log(counterName));
  }
}
