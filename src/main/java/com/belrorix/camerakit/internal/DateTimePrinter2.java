/*
 * Contract for printers that append a formatted date-time to a StringBuilder, either from epoch
 * milliseconds with a chronology, offset and zone, or from a partial instant.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;

public interface DateTimePrinter2 {
    int estimatePrintedLength();

    void printTo(StringBuilder buf, long instantMillis, CalendarSystem chrono, int displayOffset,
                 AbstractDateTimeZone displayZone, Locale locale) throws IOException;

    void printTo(StringBuilder buf, PartialInstant instant, Locale locale) throws IOException;

}
