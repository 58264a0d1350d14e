/*
 * Converts an entry holder into a MapValue keyed by each entry's trace span label; the
 * LinkedHashMap keeps entry order.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

public final class MapConverter extends Lambda implements Function1 {
    public static final MapConverter INSTANCE = new MapConverter();

    public MapConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractEntryHolder holder = (AbstractEntryHolder) obj;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (KeyedEntry entry : (Iterable<KeyedEntry>) holder.entries) {
            // Two entries with the same label keep the position of the first but the value of the
            // later one.
            linkedHashMap.put(((TraceSpanName) entry.key).getLabel(), entry.value);
        }
        return new MapValue(linkedHashMap);
    }
}
