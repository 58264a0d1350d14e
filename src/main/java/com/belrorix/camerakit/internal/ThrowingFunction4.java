/*
 * Function whose invoke checks its argument and then always throws NullPointerException through
 * throw null; the host argument is ignored.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingFunction4 extends LambdaBase implements UnaryFunction {

    public ThrowingFunction4(Item host) {
        super(1);
    }


    @Override
    public final Object invoke(Object obj) {
        ValueChecks.check(obj);
        throw null;
    }
}
