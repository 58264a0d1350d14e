/*
 * Static time helpers: a default for a null chronology, a locale's date format symbols, a guarded
 * map insert of time zones by id, and the current wall-clock time in milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TimeUtils {
    public static final AtomicReference zoneNames = new AtomicReference<>();

    public static final wl5 defaultIfNull(wl5 chronology) {
        if (chronology == null) {
            gu0 defaultInstance = gu0.i0;
            chronology = gu0.S(AbstractDateTimeZone.e());
        }
        return chronology;
    }

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // Calls DateFormatSymbols.getInstance(Locale) reflectively, and constructs the symbols
            // directly if the lookup or the call throws.
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putSafely(LinkedHashMap map, String name, String id) {
        try {
            // A RuntimeException from resolving the id is swallowed, so a bad id leaves the map
            // without that name.
            map.put(name, AbstractDateTimeZone.f(id));
        } catch (RuntimeException e) {
        }
    }

    public static final long nowMillis() {
        return System.currentTimeMillis();
    }
}
