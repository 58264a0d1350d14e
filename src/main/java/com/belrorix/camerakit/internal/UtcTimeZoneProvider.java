/*
 * Joda-Time zone provider that knows only UTC: it lists that one ID, resolves "UTC" in any letter
 * case to DateTimeZone.UTC, and returns null for every other ID.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Set;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.Provider;

public final class UtcTimeZoneProvider implements Provider {
    public static final Set zoneIds = Collections.singleton("UTC");

    @Override
    public final Set getAvailableIDs() {
        return zoneIds;
    }

    @Override
    public final DateTimeZone getZone(String id) {
        // equalsIgnoreCase returns false for null, so a null id also yields null.
        if ("UTC".equalsIgnoreCase(id)) {
            return DateTimeZone.UTC;
        }
        return null;
    }
}
