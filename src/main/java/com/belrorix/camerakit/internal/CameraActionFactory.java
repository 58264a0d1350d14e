/*
 * A one-argument function that takes an action, casts it to AbstractHolderBase, and wraps it in a
 * CompositeEvent together with the captured camera facing, lenses, lens transformer and additional
 * actions.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class CameraActionFactory extends ArityLambda implements UnaryFunction {
    public final CameraFacing3 cameraFacing;
    public final List lenses;
    public final LensTransformer lensTransformer;
    public final List additionalActions;

    public CameraActionFactory(CameraFacing3 cameraFacing, List list, LensTransformer policy, List list2) {
        // Arity 1 matches the single parameter that invoke takes.
        super(1);
        this.cameraFacing = cameraFacing;
        this.lenses = list;
        this.lensTransformer = policy;
        this.additionalActions = list2;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object p1) {
        AbstractHolderBase action = (AbstractHolderBase) p1;
        CameraFacing3 cameraFacing3 = this.cameraFacing;
        // The camera facing, action, lenses and additional actions are null-checked before
        // construction, while the lens transformer is passed through unchecked.
        Intrinsics2.checkNotNull(cameraFacing3, "cameraFacing");
        Intrinsics2.checkNotNull(action, "action");
        List list = this.lenses;
        Intrinsics2.checkNotNull(list, "lenses");
        List list2 = this.additionalActions;
        Intrinsics2.checkNotNull(list2, "additionalActions");
        return new CompositeEvent(cameraFacing3, action, list, this.lensTransformer, list2);
    }
}
