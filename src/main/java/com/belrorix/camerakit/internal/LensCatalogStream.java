/*
 * Builds a LensCatalogState from the controller's lensCore and a new LensCatalogSource over that
 * same core and controller. Each invoke creates new objects.
 */
package com.belrorix.camerakit.internal;

public final class LensCatalogStream extends LambdaBase implements ValueProvider3 {

    public final FilterController controller;

    @Override
    public final Object invoke() {
        final FilterController controller = this.controller;
        final CacheStore lensCore = controller.lensCore;
        final LensCatalogSource source = new LensCatalogSource(lensCore, controller);
        source.toString();
        return new LensCatalogState(source, lensCore, controller);
    }

    public LensCatalogStream(final FilterController controller) {
        super(0);
        this.controller = controller;
    }
}
