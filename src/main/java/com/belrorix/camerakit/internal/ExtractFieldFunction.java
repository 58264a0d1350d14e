/*
 * Uses its argument only for the cast to HintDisplayedState, always returning the controller's
 * defaultOutputs; any other input type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ExtractFieldFunction extends LambdaBase implements ExtensionRegistryProvider {

    public final DefaultHintController holder;

    public ExtractFieldFunction(DefaultHintController controller) {
        super(1);
        this.holder = controller;
    }

    @Override
    public final Object invoke(Object o) {
        HintDisplayedState uVar = (HintDisplayedState) o;
        return this.holder.defaultOutputs;
    }
}
