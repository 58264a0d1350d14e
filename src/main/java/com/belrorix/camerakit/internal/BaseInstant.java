package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseInstant extends AbstractJsonPrinter implements Serializable {
   /**
    * Both fields are volatile, so a reader on another thread sees the latest assignment.
    */
   public volatile long millis;
   public volatile Chronology chronology;

   // At the extreme millisecond values the chronology is switched to UTC.
   public final void adjustLimits() {
      if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
         this.chronology = this.chronology.withUTC();
      }
   }

   public BaseInstant() {
      this(TimeUtils.nowMillis(), IsoChronology.getInstance());
   }

   public BaseInstant(long millis) {
      this(millis, IsoChronology.getInstance());
   }

   public BaseInstant(long millis, IsoChronology chronology) {
      // The chronology must be set before adjustLimits, which reads it.
      this.chronology = checkChronology(chronology);
      this.millis = checkMillis(millis);
      this.adjustLimits();
   }

   /**
    * Starts at the current time in the zone's ISO chronology.
    */
   public BaseInstant(Zone zone) {
      this(TimeUtils.nowMillis(), IsoChronology.getInstance(zone));
   }

   /**
    * Passes the value through unchanged; no range is enforced.
    */
   public static long checkMillis(long millis) {
      return millis;
   }

   public static Chronology checkChronology(IsoChronology chronology) {
      // The shared cache is read, the chronology itself is returned unchanged.
      AtomicReference cache = TimeUtils.cache;
      return chronology;
   }

   @Override
   public final long getMillis() {
      return this.millis;
   }

   @Override
   public final Chronology getChronology() {
      return this.chronology;
   }
}
