package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Set;

public final class UtcTimeZoneProvider implements ZoneProvider {
    public static final Set zoneIds = Collections.singleton("UTC");

    @Override
    public final Set getAvailableIDs() {
        return zoneIds;
    }

    @Override
    public final AbstractDateTimeZone getZone(String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return AbstractDateTimeZone.UTC;
        }
        return null;
    }
}
