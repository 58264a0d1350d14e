/*
 * Maps the CallType in a pair's second slot to a result singleton, using the case numbers from
 * CallTypeIndexes.
 */
package com.belrorix.camerakit.internal;

public final class StateToResultMapper2 extends LambdaBase implements ExtensionRegistryProvider {

    public static final StateToResultMapper2 INSTANCE = new StateToResultMapper2();

    public StateToResultMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Pair2 pair = (Pair2) o;
        CallType queryStateProcessor$State = (CallType) pair.second;
        final ResultType result;
        // A null state gives -1 and, like any unmapped ordinal, reaches the default and throws
        // IllegalEventException; cases 1 and 2 give success, 3 to 5 the empty callback, and 6
        // failure.
        switch (queryStateProcessor$State == null ? -1 : CallTypeIndexes.callTypeIndex[queryStateProcessor$State.ordinal()]) {
            case 1:
            case 2:
                result = SuccessResult.INSTANCE;
                break;
            case 3:
            case 4:
            case 5:
                result = EmptyCallback.INSTANCE;
                break;
            case 6:
                result = FailureResult.INSTANCE;
                break;
            default:
                throw new IllegalEventException();
        }

        return result;
    }
}
