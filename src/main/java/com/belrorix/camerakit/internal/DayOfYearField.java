/*
 * Day-of-year field for a year-based chronology. It derives a 1-based day number from a
 * millisecond instant, and reports 365 or 366 as the maximum depending on whether the instant's
 * year is a leap year.
 */
package com.belrorix.camerakit.internal;

public final class DayOfYearField extends PreciseDurationField {
    public final YearChronology chronology;

    public DayOfYearField(YearChronology chronology, Timeline iField) {
        super(FieldTypes.DAY_OF_YEAR, iField);
        this.chronology = chronology;
    }

    @Override
    public final int get(long j) {
        YearChronology yearChronology = this.chronology;
        // Whole days since the start of the instant's year, plus one; e.g. an instant 86,400,000
        // ms after the year start gives day 2.
        return ((int) ((j - yearChronology.getYearMillis(yearChronology.getYear(j))) / 86400000)) + 1;
    }

    @Override
    public final int getMaximumValue(int i, long j) {
        this.chronology.getClass();
        // A value from 1 to 365 returns 365 directly; a value outside that range falls back to the
        // leap-year check on the instant.
        return (i > 365 || i < 1) ? getMaximumValue(j) : 365;
    }

    @Override
    public final int getMaximumValue(long j) {
        int year = this.chronology.getYear(j);
        return this.chronology.isLeapYear(year) ? 366 : 365;
    }

    @Override
    public final int getMaximumValue() {
        this.chronology.getClass();
        // 366 is the largest day number any year can reach.
        return 366;
    }

    @Override
    public final boolean isLeap(long j) {
        return this.chronology.isLeapDay(j);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final Timeline getRangeDurationField() {
        return this.chronology.yearsField;
    }
}
