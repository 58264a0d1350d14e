/*
 * Validates a single event. Anything but an ExpectedType, null included, throws
 * IllegalEventException; a match returns NoOpProvider3.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ExpectedTypeGuard extends LambdaBase implements Function3 {
    public static final ExpectedTypeGuard INSTANCE = new ExpectedTypeGuard();

    public ExpectedTypeGuard() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        if (!((AbstractBase6) event instanceof ExpectedType)) {
            throw new IllegalEventException();
        }
        return NoOpProvider3.INSTANCE;
    }
}
