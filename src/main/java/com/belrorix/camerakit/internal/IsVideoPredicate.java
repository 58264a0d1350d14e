/*
 * Singleton predicate that is TRUE exactly when the LensSource argument is an InProgress2; a null
 * argument gives FALSE.
 */
package com.belrorix.camerakit.internal;

public final class IsVideoPredicate extends LambdaBase implements Function3 {
    public static final IsVideoPredicate INSTANCE = new IsVideoPredicate();

    public IsVideoPredicate() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        return ((LensSource) obj) instanceof InProgress2 ? Boolean.TRUE : Boolean.FALSE;
    }
}
