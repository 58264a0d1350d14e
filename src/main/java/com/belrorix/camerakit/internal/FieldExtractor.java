/*
 * Singleton one-argument function returning the value field of the ValueHolder it is given.
 */
package com.belrorix.camerakit.internal;

public final class FieldExtractor extends LambdaBase implements UnaryFunction {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    public FieldExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Any other argument type throws ClassCastException.
        return ((ValueHolder) value).value;
    }
}
