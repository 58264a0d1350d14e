/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy", with JSON
 * null standing for a null date both ways.
 */
package com.belrorix.camerakit.internal;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends ValueAdapter {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    /**
     * SimpleDateFormat is not thread-safe, so every use of it runs inside synchronized(this).
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final void write(JsonOutput out, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            out.value(date == null ? null : this.dateFormat.format(date));
        }

    }

    @Override
    public final Object read(JsonInput in) {
        Date date;
        synchronized (this) {
            if (in.peek() == JsonTokenKind.NULL) {
                in.nextNull();
                date = null;
            } else {
                try {
                    // With no locale given, month names are read and written in the JVM default
                    // locale; text that does not parse surfaces as ParseFailureException.
                    long time = this.dateFormat.parse(in.nextString()).getTime();
                    date = new Date(time);
                } catch (ParseException e) {
                    throw new ParseFailureException(e);
                }
            }
        }
        return date;
    }
}
