/*
 * A stateless singleton that passes only TargetEvent instances. Null and all other values fail.
 */
package com.belrorix.camerakit.internal;

public final class TargetEventFilter implements ValueFilter {
    public static final TargetEventFilter INSTANCE = new TargetEventFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof TargetEvent;
    }
}
