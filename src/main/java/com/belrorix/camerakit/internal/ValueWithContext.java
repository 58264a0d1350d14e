/*
 * Holds a value together with the context it was resolved in, exposed through the ContextualValue
 * getters.
 */
package com.belrorix.camerakit.internal;

public final class ValueWithContext implements ContextualValue {
    public final Object value;
    /**
     * Public and not final, unlike value, so the context can be reassigned after construction.
     */
    public ValueContext context;

    public ValueWithContext(ResolvedContext context, Object value) {
        this.value = value;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ValueContext getContext() {
        return this.context;
    }
}
