/*
 * Function returning whether its argument is a ServiceClass; a non-null argument that is not an
 * AbstractDefaultBase3 throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfPredicate extends LambdaBase implements Function3 {

    public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

    public InstanceOfPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object listener) {
        return (AbstractDefaultBase3) listener instanceof ServiceClass;
    }
}
