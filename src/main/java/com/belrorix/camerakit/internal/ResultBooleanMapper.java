/*
 * Singleton function that unwraps a result value and casts it to Boolean. A non-Boolean value
 * throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ResultBooleanMapper extends LambdaBase implements Function3 {
    public static final ResultBooleanMapper INSTANCE = new ResultBooleanMapper();

    public ResultBooleanMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (Boolean) ((ResultValue) obj).getValue();
    }
}
