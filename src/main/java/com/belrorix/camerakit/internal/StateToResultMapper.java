/*
 * Maps two singleton events to states: VisibleVariant to a VisibleState2 with default margins, and
 * DefaultCallback to a HiddenState built with false and 3.
 */
package com.belrorix.camerakit.internal;

public final class StateToResultMapper extends LambdaBase implements UnaryFunction {
    public static final StateToResultMapper INSTANCE = new StateToResultMapper();

    public StateToResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractFilterBase abstractFilterBase;
        EmptyDefault emptyDefault = (EmptyDefault) obj;
        if (Intrinsics2.areEqual(emptyDefault, VisibleVariant.INSTANCE)) {
            abstractFilterBase = new VisibleState2(Margins.DEFAULT);
        } else if (Intrinsics2.areEqual(emptyDefault, DefaultCallback.INSTANCE)) {
            abstractFilterBase = new HiddenState(false, 3);
        } else {
            // Any other input throws IllegalEventException, so new event kinds need a branch here.
            throw new IllegalEventException();
        }
        return abstractFilterBase;
    }
}
