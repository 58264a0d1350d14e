/*
 * Shared one-argument function that casts its input to ActivatedResultWithState and returns its
 * result field; other types fail with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ValueExtractorFunction extends LambdaBase implements Function3 {
    public static final ValueExtractorFunction INSTANCE = new ValueExtractorFunction();

    public ValueExtractorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return ((ActivatedResultWithState) it).result;
    }
}
