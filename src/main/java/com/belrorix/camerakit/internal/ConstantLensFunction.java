/*
 * A one-argument function that null-checks its channel-owner argument and then returns the handler
 * given at construction, whatever that argument is.
 */
package com.belrorix.camerakit.internal;

public final class ConstantLensFunction extends LambdaBase implements Function3 {
    public final AdjustmentEventHandler result;

    public ConstantLensFunction(AdjustmentEventHandler result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1) {
        NullChecks2.checkParameterNotNull((ChannelOwner) p1, "it");
        return this.result;
    }
}
