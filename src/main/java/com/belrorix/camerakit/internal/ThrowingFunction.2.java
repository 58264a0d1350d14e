/*
 * Function whose invoke passes its argument to Preconditions.verify and then throws
 * IllegalEventException, so it never returns normally.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingFunction extends LambdaBase implements Function3 {

    @Override
    public final Object invoke(Object object) {
        Preconditions.verify(object);
        throw new IllegalEventException();
    }

    public static final ThrowingFunction INSTANCE = new ThrowingFunction();
    
    public ThrowingFunction() {
        super(1);
    }
}
