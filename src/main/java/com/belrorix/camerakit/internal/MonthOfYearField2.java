/*
 * Date-time field for the half of day, built on the locale's AM/PM strings. It parses text into a
 * value, renders a value as text and reports the longest text length.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class MonthOfYearField2 extends CyclicDateTimeField {

    public MonthOfYearField2() {
        super(DateFieldKind.HALFDAY_OF_DAY, DurationFieldTypes.unitDuration(), DurationFieldTypes.rangeDuration());
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxAmPmLength;
    }

    @Override
    public final long parseInto(long j, String str, Locale locale) {
        String[] strArr = LocaleDateSymbols.forLocale(locale).amPmStrings;
        int length = strArr.length;
        // Scans from the last string down, ignoring case; the matching index becomes the value, so
        // if the locale's strings are AM then PM, "pm" sets 1.
        while (true) {
            length--;
            if (length < 0) {
                // No match throws FieldValueException carrying the input text.
                throw new FieldValueException(DateFieldKind.HALFDAY_OF_DAY, str);
            } else if (strArr[length].equalsIgnoreCase(str)) {
                return set(length, j);
            }
        }
    }

    @Override
    public final String getText(int i, Locale locale) {
        // i must be a valid index into the locale's strings, or an ArrayIndexOutOfBoundsException
        // is thrown.
        return LocaleDateSymbols.forLocale(locale).amPmStrings[i];
    }
}
