/*
 * Stateless mapper that casts its argument to LayerFilterHolder and always returns Unit2.INSTANCE.
 * An argument of another type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class UnitMapper2
extends LambdaBase implements UnaryMapper {
    public static final UnitMapper2 INSTANCE = new UnitMapper2();

    public UnitMapper2() {
        super(1);
    }

    @Override
    public final Object map(Object p1) {
        LayerFilterHolder requireFilterState = (LayerFilterHolder) p1;
        return Unit2.INSTANCE;
    }
}
