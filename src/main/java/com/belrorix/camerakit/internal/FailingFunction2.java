/*
 * Function that always fails: invoke hands its argument to Preconditions2.fail, and if that call
 * returns, the trailing throw null raises a NullPointerException, so invoke never yields a value.
 */
package com.belrorix.camerakit.internal;

public final class FailingFunction2 extends LambdaBase implements Function3 {
    public static final FailingFunction2 INSTANCE = new FailingFunction2();

    public FailingFunction2() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Preconditions2.fail(obj);
        throw null;
    }
}
