/*
 * Shared mapper returning a ResourceBase's Uri2; other argument types fail the cast.
 */
package com.belrorix.camerakit.internal;

public final class PayloadExtractor extends AbstractFlowHandler {

    public static final PayloadExtractor INSTANCE = new PayloadExtractor();

    @Override
    public final Uri2 get(Object obj) {
        return ((ResourceBase) obj).getUri();
    }
}
