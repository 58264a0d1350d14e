/*
 * Shared function that takes a Pair2 of DefaultLensCallbacks and a LensSelection, passes the
 * selection to the callbacks' selection consumer, and returns Unit. A first element of any other
 * type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class PairConsumerFunction extends LambdaBase implements ExtensionRegistryProvider {

    public static final PairConsumerFunction INSTANCE = new PairConsumerFunction();

    public PairConsumerFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Pair2 pair = (Pair2) o;
        LensCallbacks callbacks = (DefaultLensCallbacks) pair.first;
        LensSelection selection = (LensSelection) pair.second;
        callbacks.selectionConsumer().accept(selection);
        return UnitValue.INSTANCE;
    }
}
