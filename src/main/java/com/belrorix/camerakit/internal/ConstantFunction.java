/*
 * Single-argument function that ignores its argument and always returns the stream given to the
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final /* synthetic */ FeatureHost result;

    public ConstantFunction(ResultStream result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for a non-FeatureHost argument, even though the
        // value is not used.
        FeatureHost source = (FeatureHost)obj;
        return this.result;
    }
}
