/*
 * Collects key overrides on top of a base ImmutableContext. On build, it merges them with the
 * untouched base entries into a new context. Keys are matched by identity, and the override map is
 * created only on the first put.
 */
package com.belrorix.camerakit.internal;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableContextBuilder {

    /**
     * Always true, so the null check on base in the constructor never fires.
     */
    private static final boolean assertionsOff = true;

    public IdentityHashMap overrides;
    public ImmutableContext base;

    // Merges the base entries that were not overridden and freezes the result.
    public final ImmutableContext build() {
        if (overrides != null) {
            Iterator iterator = base.entries.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Overrides take precedence: a base entry is copied only when its key was not put.
                if (!overrides.containsKey(entry.getKey())) {
                    overrides.put((ContextKey) entry.getKey(), entry.getValue());
                }
            }

            base = new ImmutableContext(overrides);
            // Clearing the overrides lets a later build return the same context without merging
            // again.
            overrides = null;
        }

        return base;
    }

    public ImmutableContextBuilder(ImmutableContext base) {
        if (!assertionsOff && base == null) {
            throw new AssertionError();
        } else {
            this.base = base;
        }
    }

    public final ImmutableContextBuilder put(ContextKey key, Object value) {
        if (overrides == null) {
            overrides = new IdentityHashMap(1);
        }
        overrides.put(key, value);
        return this;
    }
}
