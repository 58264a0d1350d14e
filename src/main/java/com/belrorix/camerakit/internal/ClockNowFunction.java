/*
 * Function form of ClockSource.now: converts System.currentTimeMillis into the TimeUnit it is
 * given. The source has millisecond resolution, so MICROSECONDS yields a multiple of 1000 and
 * coarser units truncate, e.g. SECONDS drops the last three digits.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ClockNowFunction extends MethodReference implements SingleArgFunction {
  public ClockNowFunction() {
    super(1, ClockSource.INSTANCE, ClockSource.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J", 0);
  }

  @Override // com.belrorix.camerakit.internal.SingleArgFunction
  public final Object invoke(Object obj) {
    TimeUnit timeUnit = (TimeUnit) obj;
    NullChecks.checkParameter(timeUnit, "p0");
    ((ClockSource) this.receiver).getClass();
    return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
  }
}
