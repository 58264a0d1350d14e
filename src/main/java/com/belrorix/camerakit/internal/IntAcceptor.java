/*
 * Function reference bound to an IntTarget: it narrows its Number argument to int, stores it in
 * the target's value field and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class IntAcceptor extends FunctionReference implements Function3 {
    public IntAcceptor(IntTarget intTarget) {
        super(1, intTarget, IntTarget.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object num) {
        // A value of 3.9 is stored as 3.
        int intValue = ((Number) num).intValue();
        ((IntTarget) this.receiver).value = intValue;
        return Unit.INSTANCE;
    }
}
