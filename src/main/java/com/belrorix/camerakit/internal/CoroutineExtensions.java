/*
 * Turns a TransformerStage into a shared Observable3 by calling share with null,
 * UnitSupplier3.INSTANCE and NoOpUnitLambda.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public abstract class CoroutineExtensions {
    public static Observable3 toSharedFlow(TransformerStage transformerStage) {
        UnitSupplier3 started = UnitSupplier3.INSTANCE;
        NoOpUnitLambda onSubscription = NoOpUnitLambda.INSTANCE;
        Intrinsics2.checkNotNullParameter(transformerStage, "<this>");
        return transformerStage.share(null, started, onSubscription);
    }
}
