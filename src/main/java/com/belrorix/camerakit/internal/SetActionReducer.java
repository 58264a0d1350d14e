/*
 * Reduces a set of lens sources by one action: ApplyLens returns zo1.e of the set and action,
 * RemoveLens passes ImmutableSetFactory.y of the set and a SameCameraPredicate built from the
 * action to t70.h and returns that set, and any other action throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class SetActionReducer extends LambdaBase implements BinaryMapper {
    public static final SetActionReducer INSTANCE = new SetActionReducer();

    public SetActionReducer() {
        super(2);
    }

    @Override // com.belrorix.camerakit.internal.BinaryMapper
    public final Object map(Object first, Object second) {
        Set<AbstractPacketSource> set = (Set) first;
        AbstractPacketSource action = (AbstractPacketSource) second;
        if (action instanceof ApplyLens) {
            Intrinsics2.g(set, "set");
            Intrinsics2.g(action, "action");
            return zo1.e(set, action);
        }
        if (action instanceof RemoveLens) {
            Intrinsics2.g(set, "set");
            // The returned set is the one from y, not the input set itself.
            Set result = ImmutableSetFactory.y(set);
            t70.h(result, new SameCameraPredicate(action));
            return result;
        }
        throw new IllegalEventException();
    }
}
