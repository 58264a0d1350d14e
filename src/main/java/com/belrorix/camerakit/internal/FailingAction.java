/*
 * A shared one-argument function that hands its argument to Preconditions.reject. It never returns
 * normally, because the throw after the call ends it even if reject returns.
 */
package com.belrorix.camerakit.internal;

public final class FailingAction extends LambdaBase implements Function3 {

    public static final FailingAction INSTANCE = new FailingAction();

    @Override
    public final Object invoke(Object arg) {
        Preconditions.reject(arg);
        throw null;
    }

    public FailingAction() {
        super(1);
    }
}
