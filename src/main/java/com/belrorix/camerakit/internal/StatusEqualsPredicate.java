/*
 * Stateless predicate over an EntryPair. It is true when the status of the pair's first element,
 * as a HideCommandBase, equals ExpectedStatus.INSTANCE; other types throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class StatusEqualsPredicate extends ArityFunction implements ti3 {

    public static final
    StatusEqualsPredicate INSTANCE
            = new StatusEqualsPredicate();

    public StatusEqualsPredicate() {
        super(1);
    }

    @Override
    public Object a(Object it) {
        return Intrinsics2.areEqual(((HideCommandBase) ((EntryPair) it).first).getStatus(), ExpectedStatus.INSTANCE);
    }

}
