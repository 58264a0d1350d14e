/*
 * Single-argument function that ignores its input and returns the shared EmptyValue instance every
 * time.
 */
package com.belrorix.camerakit.internal;

public final class UnitMapper4 extends LambdaBase implements ExtensionRegistryProvider {

    public static final UnitMapper4 INSTANCE = new UnitMapper4();

    public UnitMapper4() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return EmptyValue.INSTANCE;
    }
}
