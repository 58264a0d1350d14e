/*
 * A predicate that casts its argument to a loaded state and reports, as a boxed Boolean, whether
 * that state's value equals the expected value.
 */
package com.belrorix.camerakit.internal;

public final class ValueMatcher2 extends LambdaBase implements UnaryFunction {
    public final NonBlankString expected;

    public ValueMatcher2(NonBlankString expected) {
        super(1);
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(Intrinsics2.areEqual(this.expected, ((LoadedState) ((TurnedOnEvent) value)).value));
    }
}
