/*
 * Two-argument reducer that folds an event, the second argument, into the current state, the first
 * argument, and returns the next state. NoEventMarker maps Idle or Empty to Idle and keeps
 * Disposed. ResetEvent moves Idle to Empty and Empty to Disposed. EmptyDefaultHolder keeps Empty,
 * turns Disposed into Recovered and returns other states unchanged. Any other pair yields
 * DefaultDispatcher2, except that a Disposed state stays Disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class StateReducer extends LambdaBase implements BinaryMapper {
    public final ComposedOutputsStore store;

    public StateReducer(ComposedOutputsStore composedOutputsStore) {
        super(2);
        this.store = composedOutputsStore;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EmptyBase2 state = (EmptyBase2) o;
        Optional2 optional = (Optional2) o1;
        Objects.toString(state);
        Objects.toString(optional);
        if (!Intrinsics2.areEqual(optional, NoEventMarker.INSTANCE)) {
            // Example: state Idle with a reset returns Empty; a second reset gives Disposed, and
            // EmptyDefaultHolder after that gives Recovered.
            if (optional == ResetEvent.INSTANCE && Intrinsics2.areEqual(state, IdleState.INSTANCE)) {
                return EmptyInstance.INSTANCE;
            }
            if (optional == ResetEvent.INSTANCE && Intrinsics2.areEqual(state, EmptyInstance.INSTANCE)) {
                return DisposedState.INSTANCE;
            }
            if (Intrinsics2.areEqual(optional, EmptyDefaultHolder.INSTANCE)) {
                ComposedOutputsStore composedOutputsStore = this.store;
                Intrinsics2.checkNotNullExpressionValue(state, "state");
                Objects.requireNonNull(composedOutputsStore);
                if (!(state instanceof EmptyInstance)) {
                    if (state instanceof DisposedState) {
                        state = RecoveredState.INSTANCE;
                    }
                    return state;
                }
                return EmptyInstance.INSTANCE;
            }
            if (Intrinsics2.areEqual(state, DisposedState.INSTANCE)) {
                return DisposedState.INSTANCE;
            }
        } else {
            ComposedOutputsStore composedOutputsStore2 = this.store;
            Intrinsics2.checkNotNullExpressionValue(state, "state");
            Objects.requireNonNull(composedOutputsStore2);
            if ((state instanceof EmptyInstance) || Intrinsics2.areEqual(state, IdleState.INSTANCE)) {
                return IdleState.INSTANCE;
            }
            if (state instanceof DisposedState) {
                return DisposedState.INSTANCE;
            }
        }
        return DefaultDispatcher2.INSTANCE;
    }
}
