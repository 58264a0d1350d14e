/*
 * Predicate that returns true only for a CompletedState or FailedState processing state, and false
 * for every other state.
 */
package com.belrorix.camerakit.internal;

public final class TerminalStatePredicate extends LambdaBase implements Function3 {

    public static final TerminalStatePredicate INSTANCE = new TerminalStatePredicate();

    public TerminalStatePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object p0) {
        boolean b = true;
        ProcessingState p0Var = (ProcessingState) p0;
        if (!(p0Var instanceof CompletedState) && !(p0Var instanceof FailedState)) {
            b = false;
        }
        return b;
    }
}
