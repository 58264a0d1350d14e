/*
 * Set helpers: setOf, a single-element set, and an insertion-ordered set sized for its elements up
 * front.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetFactory {
    public static final Set setOf(Object... elements) {
        // With no arguments, the shared EmptySetHolder.INSTANCE is returned instead of a new set.
        return elements.length > 0 ? ArrayConversions.toSet(elements) : EmptySetHolder.INSTANCE;
    }

    public static final Set singletonSet(Object element) {
        Set singleton = Collections.singleton(element);
        NullChecks.checkExpressionNotNull(singleton, "singleton(element)");
        return singleton;
    }

    public static final LinkedHashSet linkedSetOf(Object... elements) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(CollectionCapacity.capacity(elements.length));
        for (Object element : elements) {
            // Duplicates collapse and keep their first position, so (a, b, a) gives [a, b].
            linkedHashSet.add(element);
        }
        return linkedHashSet;
    }
}
