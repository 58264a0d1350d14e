/*
 * Month-of-year field for a Gregorian/Julian style chronology. It reads and sets months 1 to 12,
 * parses and prints locale month names, and adds months to an instant in milliseconds. Month
 * arithmetic splits an instant into year, month, day of month and millis of day. It then moves the
 * year and month, clamps the day to the length of the target month, and rebuilds the instant from
 * the year start plus the month-start offset taken from the leap or common tables. add takes a
 * long amount, uses addInt when the amount fits in an int, and otherwise checks the resulting year
 * against the supported range.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class MonthOfYearField extends ImpreciseDateField{

   public final ChronologyBase chronology;
   public final int monthsPerYear;
   public final int februaryIndex;

    public MonthOfYearField(ChronologyBase chronology) {
        // 2629746000 ms is the average month: 365.2425 days times 86400000 ms, divided by 12.
        super(m59.G, 2629746000L);
        chronology.getClass();
        this.chronology = chronology;
        this.monthsPerYear = 12;
        // Month numbers are 1-based, so 2 is February; isLeap compares against it.
        this.februaryIndex = 2;
    }

    @Override
    public final int parseInto(String str, Locale locale) {
        LocaleDateSymbols forLocale = LocaleDateSymbols.forLocale(locale);
        Integer num = (Integer) forLocale.monthMap.get(str);
        if (num != null) {
            return num.intValue();
        }
        // A name missing from the locale's month map throws InvalidFieldValueException instead of
        // falling back to a default.
        throw new InvalidFieldValueException(m59.G, str);
    }

    @Override
    public final long addInt(int months, long instant) {
        if (months == 0) {
            return instant;
        }
        this.chronology.getClass();
        // The time of day is kept aside and added back unchanged to the result.
        long millisOfDay = ChronologyBase.getMillisOfDay(instant);
        int year = this.chronology.getYear(instant);
        int month = this.chronology.getMonthOfYear(year, instant);
        // monthIndex is 0-based, so total is the target month counted from January of the current
        // year.
        int monthIndex = month - 1;
        int total = monthIndex + months;
        int baseYear = year;
        // For a negative total, this moves baseYear up by one and total down by 12 so that the
        // truncating division below counts from the following year. Example: March (index 2) minus
        // 5 gives total -3; it becomes -15 with baseYear = year + 1, and then -15 / 12 = -1 gives
        // newYear = year.
        if (month > 0 && total < 0) {
            baseYear++;
            total = months - this.monthsPerYear + monthIndex;
        }
        int newYear;
        int newMonth;
        // Example: November (index 10) plus 3 gives total 13, so newYear = year + 1 and newMonth =
        // 13 % 12 + 1 = 2, which is February.
        if (total >= 0) {
            int perYear = this.monthsPerYear;
            newYear = (total / perYear) + baseYear;
            newMonth = (total % perYear) + 1;
        } else {
            // Negative totals wrap into the previous year unless they land on January.
            newYear = (total / this.monthsPerYear) + baseYear;
            int previousYear = newYear - 1;
            // Continuing March minus 5: 15 % 12 = 3, so newMonth = 12 - 3 + 1 = 10 and the year
            // drops to year - 1, which is October. March minus 14 gives total -24 and remainder 0,
            // which becomes 12, so newMonth = 1 and the year stays at year - 1.
            int remainder = Math.abs(total) % this.monthsPerYear;
            if (remainder == 0) {
                remainder = this.monthsPerYear;
            }
            newMonth = (this.monthsPerYear - remainder) + 1;
            if (newMonth != 1) {
                newYear = previousYear;
            }
        }
        ChronologyBase chrono = this.chronology;
        long yearStart = chrono.getYearMillis(year);
        // Day of month comes from the offset into the current month, using the leap or common
        // table of the source year.
        int dayOfMonth = (int) ((instant - ((((GJChronologyBase) chrono).isLeapYear(year) ? GJChronologyBase.LEAP_MONTH_START_MILLIS[monthIndex] : GJChronologyBase.MONTH_START_MILLIS[monthIndex]) + yearStart)) / 86400000L) + 1;
        int maxDay = ((GJChronologyBase) this.chronology).isLeapYear(newYear) ? GJChronologyBase.LEAP_MONTH_LENGTHS[newMonth - 1] : GJChronologyBase.MONTH_LENGTHS[newMonth - 1];
        // Clamps to the last valid day. Example: January 31 plus 1 month in a common year gives
        // February 28.
        if (dayOfMonth > maxDay) {
            dayOfMonth = maxDay;
        }
        ChronologyBase target = this.chronology;
        long newYearStart = target.getYearMillis(newYear);
        // Rebuilds the result as target year start, plus the target month start, plus whole days,
        // plus the original millis of day.
        return (dayOfMonth - 1) * 86400000L + ((((GJChronologyBase) target).isLeapYear(newYear) ? GJChronologyBase.LEAP_MONTH_START_MILLIS[newMonth - 1] : GJChronologyBase.MONTH_START_MILLIS[newMonth - 1]) + newYearStart) + millisOfDay;
    }

    @Override
    public final String getAsShortText(int i, Locale locale) {
        LocaleDateSymbols forLocale = LocaleDateSymbols.forLocale(locale);
        return forLocale.shortMonths[i];
    }

    @Override
    public final long add(long instant, long months) {
        // If the amount survives narrowing to int, the int path handles it; only larger magnitudes
        // take the long path below.
        int i = (int) months;
        if (i != months) {
            this.chronology.getClass();
            long millisOfDay = ChronologyBase.getMillisOfDay(instant);
            int year = this.chronology.getYear(instant);
            int monthIndex = this.chronology.getMonthOfYear(year, instant) - 1;
            // The long path has no pre-shift of the year. It relies on the same truncating
            // division and remainder rule, computed in long so the total cannot overflow.
            long total = monthIndex + months;
            long newMonth;
            long newYear;
            if (total >= 0L) {
                long perYear = this.monthsPerYear;
                newYear = total / perYear + year;
                newMonth = total % perYear + 1L;
            } else {
                newYear = total / this.monthsPerYear + year;
                long abs = Math.abs(total);
                int perYear = this.monthsPerYear;
                long previousYear = newYear - 1L;
                int remainder = (int) (abs % perYear);
                newMonth = perYear - (remainder == 0 ? perYear : remainder) + 1;
                if (newMonth != 1L) {
                    newYear = previousYear;
                }
            }
            this.chronology.getClass();
            // The resulting year must lie between -292275054 and 292278993 inclusive; any other
            // year throws IllegalArgumentException.
            if (newYear >= -292275054) {
                this.chronology.getClass();
                if (newYear <= 292278993) {
                    int targetYear = (int) newYear;
                    int targetMonth = (int) newMonth;
                    ChronologyBase chrono = this.chronology;
                    long yearStart = chrono.getYearMillis(year);
                    int dayOfMonth = (int) ((instant - ((((GJChronologyBase) chrono).isLeapYear(year) ? GJChronologyBase.LEAP_MONTH_START_MILLIS[monthIndex] : GJChronologyBase.MONTH_START_MILLIS[monthIndex]) + yearStart)) / 86400000L) + 1;
                    int maxDay;
                    if (((GJChronologyBase) this.chronology).isLeapYear(targetYear)) {
                        maxDay = GJChronologyBase.LEAP_MONTH_LENGTHS[targetMonth - 1];
                    } else {
                        maxDay = GJChronologyBase.MONTH_LENGTHS[targetMonth - 1];
                    }
                    if (dayOfMonth > maxDay) {
                        dayOfMonth = maxDay;
                    }
                    ChronologyBase target = this.chronology;
                    long targetYearStart = target.getYearMillis(targetYear);
                    long monthStart;
                    if (((GJChronologyBase) target).isLeapYear(targetYear)) {
                        monthStart = GJChronologyBase.LEAP_MONTH_START_MILLIS[targetMonth - 1];
                    } else {
                        monthStart = GJChronologyBase.MONTH_START_MILLIS[targetMonth - 1];
                    }
                    return (dayOfMonth - 1) * 86400000L + (monthStart + targetYearStart) + millisOfDay;
                }
            }
            // The message carries the original long amount.
            throw new IllegalArgumentException(MessageBuilder.concat("Magnitude of add amount is too large: ", months));
        }
        return addInt(i, instant);
    }

    @Override
    public final int get(long instant) {
        ChronologyBase chrono = this.chronology;
        return chrono.getMonthOfYear(chrono.getYear(instant), instant);
    }

    @Override
    public final int getMaximumValue() {
        return this.monthsPerYear;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        LocaleDateSymbols forLocale = LocaleDateSymbols.forLocale(locale);
        return forLocale.months[i];
    }

    @Override
    public final long set(int value, long instant) {
        // The value is checked against the bounds 1 and monthsPerYear before any field is read.
        FieldUtils.b(this, value, 1, this.monthsPerYear);
        int year = this.chronology.getYear(instant);
        ChronologyBase chrono = this.chronology;
        int month = chrono.getMonthOfYear(year, instant);
        long yearStart = chrono.getYearMillis(year);
        int dayOfMonth = (int) ((instant - ((((GJChronologyBase) chrono).isLeapYear(year) ? GJChronologyBase.LEAP_MONTH_START_MILLIS[month - 1] : GJChronologyBase.MONTH_START_MILLIS[month - 1]) + yearStart)) / 86400000L) + 1;
        // The target month is looked up in the current year's table. Example: setting February on
        // March 30 of a common year clamps day 30 to 28.
        int maxDay = ((GJChronologyBase) this.chronology).isLeapYear(year) ? GJChronologyBase.LEAP_MONTH_LENGTHS[value - 1] : GJChronologyBase.MONTH_LENGTHS[value - 1];
        if (dayOfMonth > maxDay) {
            dayOfMonth = maxDay;
        }
        ChronologyBase target = this.chronology;
        long targetYearStart = target.getYearMillis(year);
        long result = (dayOfMonth - 1) * 86400000L + ((((GJChronologyBase) target).isLeapYear(year) ? GJChronologyBase.LEAP_MONTH_START_MILLIS[value - 1] : GJChronologyBase.MONTH_START_MILLIS[value - 1]) + targetYearStart);
        this.chronology.getClass();
        // result is at midnight of the target day, so the original millis of day is added back.
        return result + ChronologyBase.getMillisOfDay(instant);
    }

    @Override
    public final DurationField getDurationField() {
        return this.chronology.monthsField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.chronology.yearsField;
    }

    @Override
    public final boolean isLeap(long instant) {
        int year = this.chronology.getYear(instant);
        // A month counts as leap only when it is February of a leap year.
        return this.chronology.isLeapYear(year) && this.chronology.getMonthOfYear(year, instant) == this.februaryIndex;
    }

    @Override
    public final long remainder(long instant) {
        // Returns the milliseconds elapsed since midnight on the first day of the instant's month.
        return instant - roundFloor(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        int year = this.chronology.getYear(instant);
        int month = this.chronology.getMonthOfYear(year, instant);
        ChronologyBase chrono = this.chronology;
        long yearStart = chrono.getYearMillis(year);
        long monthStart;
        if (((GJChronologyBase) chrono).isLeapYear(year)) {
            monthStart = GJChronologyBase.LEAP_MONTH_START_MILLIS[month - 1];
        } else {
            monthStart = GJChronologyBase.MONTH_START_MILLIS[month - 1];
        }
        // The floor is midnight of day 1 of the instant's month; the time of day and the day of
        // month are both dropped.
        return monthStart + yearStart;
    }

    @Override
    public final int getMaximumShortTextLength(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxMonthLength;
    }
}
