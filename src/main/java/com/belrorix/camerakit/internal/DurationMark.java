/*
 * Serializable time mark that holds a nanosecond value, and whose calendar system is always UTC
 * ISO.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class DurationMark extends TimeMarkBase implements Serializable {
   public final long timeNanos;

   public DurationMark(long timeNanos) {
      this.timeNanos = timeNanos;
   }

   @Override
   public final long getTimeNanos() {
      return this.timeNanos;
   }

   @Override
   public final CalendarSystem getCalendarSystem() {
      return IsoCalendarSystem.UTC_INSTANCE;
   }
}
