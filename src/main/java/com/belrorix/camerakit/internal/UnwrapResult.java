/*
 * Function that extracts the value from a SuccessResult or FailureResult and returns
 * NoValue.INSTANCE for any other Result; a non-Result argument throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class UnwrapResult extends LambdaBase implements Function3 {
    @Override
    public final Object invoke(Object resultObject) {
        Result result = (Result) resultObject;
        return result instanceof SuccessResult ? ((SuccessResult) result).value
                : (result instanceof FailureResult ? ((FailureResult) result).value
                        : NoValue.INSTANCE);
    }

    public static final UnwrapResult INSTANCE = new UnwrapResult();
    public UnwrapResult() {
        super(1);
    }
}
