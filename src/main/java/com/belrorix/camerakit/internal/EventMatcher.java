/*
 * Maps a lens event to a host that reports whether the watched lens now holds the expected value.
 */
package com.belrorix.camerakit.internal;

public final class EventMatcher extends LambdaBase implements ExtensionRegistryProvider {
    public final LensHost key;
    public final Object expected;

    public EventMatcher(LensHost li, Object value) {
        super(1);
        this.key = li;
        this.expected = value;
    }

    @Override
    public final Object invoke(Object pd) {
        Object obj;
        LensEvent pd2 = (LensEvent) pd;
        if (pd2 instanceof LensChanged) {
            LensChanged ly = (LensChanged) pd2;
            // A change to a different lens yields the empty completable, so nothing is emitted; a
            // matching change emits whether its value equals expected.
            if (NullChecks2.areEqual(ly.id, key.id)) {
                obj = Boolean.valueOf(NullChecks2.areEqual(ly.value, expected));
            } else {
                EmptyCompletable completable = EmptyCompletable.INSTANCE;
                return completable;
            }
        } else if (pd2 instanceof LensRemoved) {
            // A removal always emits false, and any other event type throws IllegalEventException.
            obj = Boolean.FALSE;
        } else {
            throw new IllegalEventException();
        }
        return FeatureHost.just(obj);
    }
}
