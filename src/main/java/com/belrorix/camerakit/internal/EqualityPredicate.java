/*
 * Checks a touch-state transition. It accepts only a stored idle state and throws
 * IllegalEventException for any other. It then reports whether the incoming event is idle too:
 * idle to idle gives true, and idle to anything else gives false.
 */
package com.belrorix.camerakit.internal;

public final class EqualityPredicate extends LambdaBase implements BinaryMapper {
    public static final EqualityPredicate INSTANCE = new EqualityPredicate();

    public EqualityPredicate() {
        super(2);
    }

    @Override // com.belrorix.camerakit.internal.BinaryMapper
    public final Object map(Object obj, Object obj2) {
        TouchState stored = (TouchState) obj;
        TouchState event = (TouchState) obj2;
        IdleTouchState idleState = IdleTouchState.INSTANCE;
        if (!Intrinsics2.areEqual(stored, idleState)) {
            throw new IllegalEventException();
        }
        return Boolean.valueOf(Intrinsics2.areEqual(event, idleState));
    }
}
