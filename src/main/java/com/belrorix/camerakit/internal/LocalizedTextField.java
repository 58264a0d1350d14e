/*
 * Day-of-week field over a CalendarChronology with values 1 to 7, converting between those numbers
 * and locale-specific weekday names via LocaleDateSymbols.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class LocalizedTextField extends DurationBackedField {
   public final CalendarChronology iChronology;

   @Override
   public final int get(long instant) {
      CalendarChronology chronology = this.iChronology;
      chronology.getClass();
      // The day comes from a static computation on the instant; getClass above serves only to
      // throw if the chronology is null.
      return CalendarChronology.getDayOfWeek(instant);
   }

   @Override
   public final int getMaximumTextLength(Locale locale) {
      return LocaleDateSymbols.forLocale(locale).maxWeekdayLength;
   }

   @Override
   public final String getAsShortText(int fieldValue, Locale locale) {
      // fieldValue indexes the name arrays directly, so these arrays need entries at indices 1 to
      // 7, and an index past the end throws ArrayIndexOutOfBoundsException.
      return LocaleDateSymbols.forLocale(locale).shortWeekdays[fieldValue];
   }

   @Override
   public final String getAsText(int fieldValue, Locale locale) {
      return LocaleDateSymbols.forLocale(locale).weekdays[fieldValue];
   }

   @Override
   public final int getMaximumValue() {
      return 7;
   }

   @Override
   public final int getMinimumValue() {
      return 1;
   }

   @Override
   public final Timeline getRangeDurationField() {
      // The field repeats every week, so its range is the chronology's weeks field.
      return this.iChronology.weeks;
   }

   @Override
   public final int convertText(String text, Locale locale) {
      // Parsing needs an exact key in weekdayMap; unknown text throws InvalidFieldValueException
      // naming DAY_OF_WEEK.
      Integer value = (Integer) LocaleDateSymbols.forLocale(locale).weekdayMap.get(text);
      if (value != null) {
         int dayOfWeek = value;
         return dayOfWeek;
      } else {
         throw new InvalidFieldValueException(FieldType.DAY_OF_WEEK, text);
      }
   }

   public LocalizedTextField(CalendarChronology chronology, Timeline durationField) {
      super(FieldType.DAY_OF_WEEK, durationField);
      this.iChronology = chronology;
   }
}
