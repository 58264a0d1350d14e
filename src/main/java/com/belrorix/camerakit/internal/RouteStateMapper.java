/*
 * Maps exactly two route states. EmptyMessage.INSTANCE becomes EmptyMessageRoute.INSTANCE,
 * NoOpState.INSTANCE becomes NoOpRoute.INSTANCE, and any other state throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class RouteStateMapper extends LambdaBase implements Function3 {
    public static final RouteStateMapper INSTANCE = new RouteStateMapper();

    public RouteStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        RouteState state = (RouteState) value;
        RouteResult result;
        // The branch is chosen by NullChecks2.areEqual rather than by reference comparison.
        if (NullChecks2.areEqual(state, EmptyMessage.INSTANCE)) {
            result = EmptyMessageRoute.INSTANCE;
        } else {
            if (!NullChecks2.areEqual(state, NoOpState.INSTANCE)) {
                throw new IllegalEventException();
            }
            result = NoOpRoute.INSTANCE;
        }
        return result;
    }
}
