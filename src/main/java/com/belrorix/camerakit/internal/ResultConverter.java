/*
 * Converts a non-null result into a view model. An Interactive result becomes an InteractiveState
 * carrying its touch handler and default margins; any other result becomes DisabledModel.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ResultConverter extends LambdaBase implements Function3 {
    public static final ResultConverter INSTANCE = new ResultConverter();

    public ResultConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ResultBase result = (ResultBase) o;
        Intrinsics2.checkNotNullParameter(result, "result");
        return result instanceof Interactive
                ? new InteractiveState(((Interactive) result).touchHandler, Margins.DEFAULT)
                : DisabledModel.INSTANCE;
    }
}
