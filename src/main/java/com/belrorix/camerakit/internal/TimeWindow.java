/*
 * Linked window node whose endTime is timestampNs plus initialDelayNs; for example, 1000 and 500
 * give 1500.
 */
package com.belrorix.camerakit.internal;

public final class TimeWindow {
   public final long startTime;
   public final long endTime;
   public boolean closed;
   public WindowCallback listener;
   public TimeWindow next;

   public TimeWindow(int initialDelayNs, long timestampNs) {
      this.startTime = timestampNs;
      this.endTime = timestampNs + initialDelayNs;
   }
}
