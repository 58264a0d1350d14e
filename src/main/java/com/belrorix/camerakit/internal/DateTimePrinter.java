/*
 * Formats a time instant into a StringBuilder through a wrapped printer, with an optional fixed
 * calendar system and time zone. printTo reads the instant's millis and calendar system, falling
 * back to the current time and the default-zone ISO calendar. It then applies the configured
 * chronology and zone and shifts the millis by the zone offset. The printer receives these local
 * millis together with a UTC calendar system, the offset, the zone and the locale.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class DateTimePrinter {
    public final DateTimePrinter2 printer;
    public final IndexSearcher parser;
    public final Locale locale;
    public final CalendarSystem chronology;
    public final AbstractDateTimeZone zone;
    public final Integer pivotYear;
    public final int defaultYear;

    /**
     * Printer-and-parser form: it sets no locale, chronology, zone or pivot year, and uses a
     * default year of 2000.
     */
    public DateTimePrinter(DateTimePrinter2 printer, IndexSearcher parser) {
        this.printer = printer;
        this.parser = parser;
        this.locale = null;
        this.chronology = null;
        this.zone = null;
        this.pivotYear = null;
        this.defaultYear = 2000;
    }

    public DateTimePrinter(DateTimePrinter2 printer, IndexSearcher parser, Locale locale, boolean pivotYearSet, CalendarSystem chronology, AbstractDateTimeZone zone, Integer pivotYear, int defaultYear) {
        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.chronology = chronology;
        this.zone = zone;
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
    }

    public final void printTo(StringBuilder builder, TimeInstant instant) throws IOException {
        AtomicReference cache = TimeUtils.cache;
        long l;
        // A null instant means now, read from the system clock.
        if (instant == null) {
            l = System.currentTimeMillis();
        } else {
            l = instant.getMillis();
        }
        CalendarSystem calendar;
        // When there is no instant, or the instant has no calendar system, this falls back to the
        // ISO calendar in the default time zone.
        if (instant == null || (calendar = instant.getCalendarSystem()) == null) {
            IsoCalendarSystem utcInstance = IsoCalendarSystem.UTC_INSTANCE;
            calendar = IsoCalendarSystem.forZone(AbstractDateTimeZone.getDefault());
        }
        DateTimePrinter2 dateTimePrinter2 = this.printer;
        // A printer is required; without one, printing fails with UnsupportedOperationException
        // after the instant has been read.
        if (dateTimePrinter2 == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        CalendarSystem resolved = TimeUtils.resolveCalendarSystem(calendar);
        CalendarSystem chronology = this.chronology;
        // A configured chronology replaces the resolved calendar system entirely. A configured
        // zone is then applied on top of whichever calendar system won.
        if (chronology != null) {
            resolved = chronology;
        }
        AbstractDateTimeZone zone = this.zone;
        if (zone != null) {
            resolved = resolved.withZone(zone);
        }
        AbstractDateTimeZone offsetZone = resolved.getZone();
        int offset = offsetZone.getOffset(l);
        long j = offset;
        // Overflow has happened only when l and the offset share a sign but the sum does not. For
        // example, l = Long.MAX_VALUE with an offset of +3600000 wraps negative, and the branch
        // below is taken.
        long j2 = l + j;
        // On overflow, print the original instant in UTC.
        if ((l ^ j2) < 0 && (j ^ l) >= 0) {
            offsetZone = AbstractDateTimeZone.UTC;
            offset = 0;
        } else {
            l = j2;
        }
        // The printer gets local millis with a UTC calendar system, so it must not apply the zone
        // again. The offset and the zone are passed alongside.
        dateTimePrinter2.printTo(builder, l, resolved.withUtc(), offset, offsetZone, this.locale);
    }
}
