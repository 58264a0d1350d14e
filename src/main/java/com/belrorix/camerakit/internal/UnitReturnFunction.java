/*
 * Singleton function that casts its input to a rule event and returns the shared empty result. A
 * non-RuleEvent input throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class UnitReturnFunction extends LambdaBase implements Function3 {
    public static final UnitReturnFunction INSTANCE = new UnitReturnFunction();

    public UnitReturnFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RuleEvent event = (RuleEvent) obj;
        return EmptyResult.INSTANCE;
    }
}
