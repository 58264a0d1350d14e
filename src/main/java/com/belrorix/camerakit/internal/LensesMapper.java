/*
 * Hydrates a list of lenses. The list is converted with ImmutableSetFactory.fromList and passed to
 * the controller's lens hydrator, and each item of the returned stream is unwrapped into a
 * MappedLensResult.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensesMapper extends LambdaBase implements UnaryFunction {

    public final LensCacheController controller;

    public static final MappedLensResult applyFunction(UnaryFunction function, Object o) {
        Checks.checkParameter(function, "");
        return (MappedLensResult) function.invoke(o);
    }

    public final StreamSource hydrate(List list) {
        // The hydrator is read from the controller on every call rather than being held by this
        // mapper.
        UnaryFunction hydrator = this.controller.lensHydrator;
        Checks.checkExpression(list, "lenses");
        FeatureHost host = (FeatureHost) hydrator.invoke(ImmutableSetFactory.fromList(list));
        UnaryFunction unwrapper = LensResultUnwrapper.INSTANCE;
        // The lambda defers to the static helper, which casts the unwrapper's result to
        // MappedLensResult.
        return host.map(item -> applyFunction(unwrapper, item));
    }

    public LensesMapper(LensCacheController lensCacheController) {
        super(1);
        this.controller = lensCacheController;
    }

    @Override
    public final Object invoke(Object obj) {
        return hydrate((List) obj);
    }
}
