/*
 * Finds the first item in an event's list whose key equals the event's createEvent value and that
 * passes ItemFilters, and wraps it with Optional.ofNullable.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class FirstMatchFunction extends LambdaBase implements Function3 {
    public static final FirstMatchFunction INSTANCE = new FirstMatchFunction();

    public FirstMatchFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TimestampedEventBase event = (TimestampedEventBase) obj;
        Iterator iterator = ((List) event.items.getValue()).iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                Item item = (Item) candidate;
                // createEvent is called again for every item, so each comparison uses a fresh
                // value.
                if (!NullChecks2.areEqual(item.key, event.createEvent()) || !(Boolean) ItemFilters.INSTANCE.matches(item)) {
                    continue;
                }
            } else {
                // When the list runs out, candidate is null and is handed to Optional.ofNullable.
                candidate = null;
            }
            return Optional.ofNullable(candidate);
        }
    }
}
