/*
 * Shared getter that casts its input to ResourceBase and returns its wrapped value.
 */
package com.belrorix.camerakit.internal;

public final class WrapperValueGetter extends AbstractFlowHandler {
    public static final WrapperValueGetter INSTANCE = new WrapperValueGetter();

    @Override
    public final WrappedValue get(Object obj) {
        return ((ResourceBase) obj).getWrapped();
    }
}
