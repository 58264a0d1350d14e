/*
 * Deferred action that, when invoked with an LSCoreManagerWrapper, forwards a tap at the stored x
 * and y coordinates to it and returns the unit result.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class TapGestureAction extends LambdaBase implements Function3 {
    public final float $tapX;
    public final float $tapY;

    public TapGestureAction(float f, float f2) {
        super(1);
        this.$tapX = f;
        this.$tapY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper receiver = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkParameterNotNull(receiver, "$this$post");
        receiver.processTapGesture(this.$tapX, this.$tapY);
        return UnitResult.INSTANCE;
    }
}
