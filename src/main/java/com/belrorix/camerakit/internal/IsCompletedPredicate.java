/*
 * Singleton predicate that returns TRUE when the given Task equals the EmptyDispatcher4 singleton
 * or is any EmptyTask instance, and FALSE otherwise.
 */
package com.belrorix.camerakit.internal;

public final class IsCompletedPredicate extends LambdaBase implements Function3 {
    public static final IsCompletedPredicate INSTANCE = new IsCompletedPredicate();

    public IsCompletedPredicate() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        Task task = (Task) obj;
        return (Intrinsics2.areEqual(task, EmptyDispatcher4.INSTANCE) || task instanceof EmptyTask) ? Boolean.TRUE : Boolean.FALSE;
    }
}
