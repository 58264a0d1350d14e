/*
 * Stateless singleton function that unwraps a ResultWrapper by returning getResult. Input of any
 * other type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class ResultExtractor extends LambdaBase implements Function3 {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    public ResultExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        ResultWrapper resultWrapper = (ResultWrapper) input;
        return resultWrapper.getResult();
    }
}
