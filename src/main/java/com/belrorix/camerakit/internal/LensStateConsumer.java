/*
 * Function that, for each Vertex it receives, triggers an update on the lens state store and
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class LensStateConsumer extends LambdaBase implements ExtensionRegistryProvider {

    public final /* synthetic */ LensStateStore stateHolder;

    public LensStateConsumer(LensStateStore stateHolder) {
        super(1);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object vertex) {
        // A non-Vertex argument throws ClassCastException here, before any update runs.
        String lensId = ((Vertex) vertex).name;
        stateHolder.update();
        return UnitValue.INSTANCE;
    }
}
