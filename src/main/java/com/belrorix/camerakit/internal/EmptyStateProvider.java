/*
 * A stateless singleton that ignores its arguments. It returns EmptyState.INSTANCE both when
 * creating and when restoring state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateProvider implements StateFactory {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    @Override
    public final StateValue createState(StateArgs stateArgs) {
        return EmptyState.INSTANCE;
    }

    @Override
    public final StateValue restoreState(StateArgs stateArgs) {
        return EmptyState.INSTANCE;
    }
}
