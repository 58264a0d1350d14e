/*
 * Maps a state to a stream. UnitLambda selects the original observable, InactiveState or
 * TerminatedState yields a single EmptyValue, and any other state throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class ValueSwitchMapper extends LambdaBase implements Function3 {
    public final Observable2 original;

    public ValueSwitchMapper(Observable2 original) {
        super(1);
        this.original = original;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable2 result;
        // For input that is not a ZeroArgBase, the cast throws ClassCastException before any
        // comparison.
        ZeroArgBase state = (ZeroArgBase) obj;
        if (NullChecks2.areEqual(state, UnitLambda.INSTANCE)) {
            result = original;
        } else if (NullChecks2.areEqual(state, InactiveState.INSTANCE) || NullChecks2.areEqual(state, TerminatedState.INSTANCE)) {
            result = Observable2.just(EmptyValue.INSTANCE);
        } else {
            throw new IllegalEventException();
        }
        return result;
    }
}
