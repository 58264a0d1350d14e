/*
 * Builds a filter lifecycle stream from the view model. It reads the Observable2 currently held in
 * the store's filterLifecycle, keeps only the items that the Filters predicate accepts, and maps
 * each remaining item through UnitReturnFunction to an Optional2.
 */
package com.belrorix.camerakit.internal;

public final class FilterLifecycleProvider extends LambdaBase implements NetworkReachabilityProvider {
    public final ComposedOutputsStore viewModel;

    public FilterLifecycleProvider(ComposedOutputsStore viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Observable2 getFilterLifecycle() {
        // The stored value is read once per call, so the returned stream is built on whichever
        // observable the store held at that moment.
        Object value = this.viewModel.filterLifecycle.getValue();
        Observable2 lifecycle = (Observable2) value;

        ExtensionRegistryProvider predicate = Filters.INSTANCE;

        lifecycle = lifecycle.filter((p1) -> {
            return FilterLifecycleProvider.invokeAsBoolean(predicate, p1);
        });

        ExtensionRegistryProvider mapper = UnitReturnFunction.INSTANCE;

        return lifecycle.map((p1) -> {
            return FilterLifecycleProvider.invokeAsLifecycle(mapper, p1);
        });
    }

    /**
     * These bridges adapt the untyped function objects to the boolean and Optional2 shapes that
     * filter and map need; a result of the wrong type throws ClassCastException.
     */
    public static final boolean invokeAsBoolean(ExtensionRegistryProvider function, Object p1) {
        return (Boolean) function.invoke(p1);
    }

    public static final Optional2 invokeAsLifecycle(ExtensionRegistryProvider function, Object p1) {
        return (Optional2) function.invoke(p1);
    }
}
