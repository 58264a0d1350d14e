/*
 * Mapper that casts its input to ContextInput and always returns the shared EmptyContext instance,
 * whatever the input holds.
 */
package com.belrorix.camerakit.internal;

public final class UnitMapper extends LambdaBase implements UnaryFunction {
    public static final UnitMapper INSTANCE = new UnitMapper();

    public UnitMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContextInput input = (ContextInput) obj;
        return EmptyContext.INSTANCE;
    }
}
