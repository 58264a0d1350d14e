/*
 * Field for the week-based year of an instant, with the calendar arithmetic delegated to the
 * wrapped BasicChronology. set moves to another weekyear while keeping the week number and day of
 * week, add and addLong both end in set, and roundFloor and remainder split an instant at the
 * start of its weekyear.
 */
package com.belrorix.camerakit.internal;

public final class WeekyearDateTimeField extends DateTimeField {
    public final BasicChronology chronology;

    public WeekyearDateTimeField(final BasicChronology chronology) {
        super(DateTimeZone.UTC, 31556952000L);
        this.chronology = chronology;
    }

    /** {@inheritDoc} */

    @Override public final boolean isLeap(final long instant) {
        // A weekyear is leap when it spans more than 52 weeks: 371 days between consecutive
        // weekyear starts gives 53 and true, 364 days gives 52 and false.
        final int weekyear = chronology.getWeekyear(instant);
        final long firstWeekMillis = chronology.getWeekyearStart(weekyear);
        // 604800000 ms is one week
        return (int) ((chronology.getWeekyearStart(weekyear + 1) - firstWeekMillis) / 604800000L) > 52;
    }

    /** {@inheritDoc} */

    @Override public final int get(final long instant) {
        return chronology.getWeekyear(instant);
    }

    /** {@inheritDoc} */

    @Override public final long add(final int amount, final long instant) {
        // Zero returns the instant unchanged without touching the chronology; other amounts become
        // an absolute weekyear for set.
        if (amount == 0) {
            return instant;
        }
        return set(chronology.getWeekyear(instant) + amount, instant);
    }

    /** {@inheritDoc} */

    @Override public final long addLong(final long instant, final long amount) {
        // Amounts outside the int range are rejected with ArithmeticException before the narrowing
        // cast could wrap them.
        if (-2147483648L > amount || amount > 2147483647L) {
            throw new ArithmeticException(StringConcat.concat("Value cannot fit in an int: ", amount));
        }
        return add((int) amount, instant);
    }

    /** {@inheritDoc} */

    @Override public final long set(final int value, final long instant) {
        FieldUtils.verifyValueBounds(this, Math.abs(value), -292275054, 292278993);
        final int thisWeekyear = chronology.getWeekyear(instant);
        if (thisWeekyear == value) {
            return instant;
        }
        final int thisDayOfWeek = BasicChronology.getDayOfWeek(instant);
        final long fromWeekyearStart = chronology.getWeekyearStart(thisWeekyear);
        final int weeksInFromWeekyear = (int) ((chronology.getWeekyearStart(thisWeekyear + 1) - fromWeekyearStart) / 604800000L);
        final long toWeekyearStart = chronology.getWeekyearStart(value);
        final int weeksInToWeekyear = (int) ((chronology.getWeekyearStart(value + 1) - toWeekyearStart) / 604800000L);
        // Weeks are clamped to the shorter of the two weekyears: moving from week 53 of a 53-week
        // weekyear to a 52-week one lands in week 52, while week 10 stays week 10.
        final int max = weeksInToWeekyear < weeksInFromWeekyear ? weeksInToWeekyear : weeksInFromWeekyear;
        final int thisWeekOfWeekyear = chronology.getWeekOfWeekyear(chronology.getYearOfMillis(instant), instant);
        final int week = thisWeekOfWeekyear <= max ? thisWeekOfWeekyear : max;
        long result = chronology.getWeekyearMillis(value, instant);
        final int newWeekyear = chronology.getWeekyear(result);
        // The candidate from getWeekyearMillis can fall one week outside the target weekyear, so
        // it is nudged forward or back a week to land inside it.
        if (newWeekyear < value) {
            result += 604800000L;
        } else if (newWeekyear > value) {
            result -= 604800000L;
        }
        // Shifts by the difference between the wanted and the current week number; with the
        // candidate in week 3 and the wanted week 5, it moves forward two weeks, then the saved
        // day of week is restored.
        result = (week - chronology.getWeekOfWeekyear(chronology.getYearOfMillis(result), result)) * 604800000L + result;
        return chronology.dayOfWeek.set(thisDayOfWeek, result);
    }

    /** {@inheritDoc} */

    @Override public final DurationField getDurationField() {
        return chronology.weeksField;
    }

    /** {@inheritDoc} */

    @Override public final DurationField getRangeDurationField() {
        return null;
    }

    /** {@inheritDoc} */

    @Override public final long roundFloor(final long instant) {
        final long wwInstant = chronology.getWeekyearStart(chronology.getWeekyear(instant));
        final int weekOfYear = chronology.getWeekOfWeekyear(chronology.getYearOfMillis(wwInstant), wwInstant);
        // Steps back whole weeks to week 1 when the weekyear start reports a later week number;
        // week 3 would move back two weeks.
        return weekOfYear > 1 ? wwInstant - (weekOfYear - 1) * 604800000L : wwInstant;
    }

    /** {@inheritDoc} */

    @Override public final long remainder(final long instant) {
        return instant - roundFloor(instant);
    }

    /** {@inheritDoc} */

    @Override public final int getMinimumValue() {
        return -292275054;
    }

    /** {@inheritDoc} */

    @Override public final int getMaximumValue() {
        return 292278993;
    }
}
