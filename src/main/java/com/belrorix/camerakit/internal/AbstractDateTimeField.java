/*
 * Defines the contract for one date-time field measured against long instants: reading and setting
 * its value, wrapped addition, rounding to field boundaries, range limits, leap checks, parsing
 * and localized text from an instant, a PartialValue or a bare value. Subclasses implement nearly
 * every method; the two concrete ones only delegate, so wrapped addition and per-instant maxima
 * follow whatever addWrappedField and getMaximumValue return.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public abstract class AbstractDateTimeField {
   public abstract long addWrappedField(int value, long instant);

   public abstract int get(long instant);

   public abstract String getAsShortText(long instant, Locale locale);

   public abstract String getAsShortTextForPartial(PartialValue partial, Locale locale);

   public abstract String getAsShortTextForValue(int value, Locale locale);

   public abstract String getAsText(long instant, Locale locale);

   public abstract String getAsTextForPartial(PartialValue partial, Locale locale);

   public abstract String getAsTextForValue(int value, Locale locale);

   public abstract int getMaximumTextLength(Locale locale);

   public abstract DateTimeZone getType();

   public abstract boolean isLenient();

   public abstract long roundCeiling(long instant);

   public abstract long roundFloor(long instant);

   public abstract long set(int value, long instant);

   /**
    * Forwards unchanged, so a subclass changes wrapped addition by overriding addWrappedField.
    */
   public long addWrapped(int value, long instant) {
      return this.addWrappedField(value, instant);
   }

   public abstract String getName();

   /**
    * Ignores the instant and returns the fixed maximum unless a subclass overrides it.
    */
   public int getMaximumValueForInstant(long instant) {
      return this.getMaximumValue();
   }

   public abstract boolean isLeap(long instant);

   public abstract long parseInto(long instant, String text, Locale locale);

   public abstract Timeline getDurationField();

   public abstract int getMaximumValue();

   public abstract int getMinimumValue();

   public abstract Timeline getLeapDurationField();

   public abstract Timeline getRangeDurationField();
}
