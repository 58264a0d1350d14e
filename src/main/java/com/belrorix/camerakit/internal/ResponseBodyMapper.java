/*
 * Function that unwraps a ResultHolder into its result's value; any other input type throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ResponseBodyMapper extends LambdaBase implements Function3 {
    public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

    public ResponseBodyMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return ((ResultHolder) value).getResult().getValue();
    }
}
