/*
 * Function over a pair that passes the first element to Preconditions.check and casts the second
 * to ViewAction, then throws, so it never returns normally.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingMapper extends LambdaBase implements Function3 {
    public static final ThrowingMapper instance = new ThrowingMapper();

    public ThrowingMapper() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        Preconditions.check(pair2.first);
        ViewAction viewAction = (ViewAction) pair2.second;
        throw null;
    }
}
