/*
 * Sink that turns each given Observable2 into a Single by passing it through one
 * PriorityStateTransformer. That transformer is built once in the constructor, keyed "assets" and
 * bound to the IO scheduler.
 */
package com.belrorix.camerakit.internal;

public final class AssetsSourceFactory implements SinkContract {
    public final PriorityStateTransformer transformer;

    public AssetsSourceFactory(Observable2 observable2) {
        transformer = new PriorityStateTransformer(observable2, "assets", Schedulers.IO);
    }

    @Override
    public final Single create(Observable2 observable2) {
        PriorityStateTransformer priorityStateTransformerVar = transformer;
        // The source is null-checked here before it reaches the transformer.
        NullChecks2.checkNotNullExpressionValue(observable2, "apply(...)");
        return priorityStateTransformerVar.transform(observable2);
    }
}
