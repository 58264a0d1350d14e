/*
 * Singleton handler whose get casts its argument to ResourceBase and returns that resource's Uri2.
 */
package com.belrorix.camerakit.internal;

public final class ValueExtractor extends AbstractFlowHandler {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Uri2 get(Object obj) {
        return ((ResourceBase) obj).getUri();
    }
}
