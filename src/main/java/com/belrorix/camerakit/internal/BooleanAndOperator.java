/*
 * Two-argument function, shared through INSTANCE, that returns the boxed logical AND of two
 * Boolean arguments. A null or non-Boolean argument throws on cast or unboxing.
 */
package com.belrorix.camerakit.internal;

public final class BooleanAndOperator extends MethodReferenceBase implements TwoArgFunction {
    public static final BooleanAndOperator INSTANCE = new BooleanAndOperator();

    public BooleanAndOperator() {
        super(2, Boolean.TYPE, "and", "and(Z)Z", 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.valueOf(((Boolean) first).booleanValue() & ((Boolean) second).booleanValue());
    }
}
