/*
 * Decides whether a profiler configuration enables an event class. The class is enabled if the
 * configured set holds the class itself, or holds any class or interface it can be assigned to.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.Iterator;
import java.util.Set;

public abstract class EventFilter {

    public static final boolean isEventEnabled(
            Profiler.Configuration configuration,
            Class<?> eventClass
    ) {
        NullChecks2.checkNotNullParam(configuration, "<this>");
        NullChecks2.checkNotNullParam(eventClass, "eventClass");
        Set<?> eventClasses = configuration.getWithEvents();
        // Exact membership is tried first, and the loop runs only on a miss. It stops at the first
        // assignable entry, or returns false once the set is exhausted, so an empty set always
        // gives false.
        if (!eventClasses.contains(eventClass)) {
            Iterator<?> iterator = eventClasses.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((Class<?>) match).isAssignableFrom(eventClass));
            if (match == null) {
                return false;
            }
        }
        return true;
    }
}
