/*
 * Clock that reports wall-clock time in nanoseconds at millisecond resolution.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class SystemNanoClock2 implements NanoClock {
   public final long nanoTime() {
      // For example, 1500 ms becomes 1,500,000,000 ns; the result is always a multiple of
      // 1,000,000.
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
   }
}
