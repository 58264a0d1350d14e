/*
 * Two-argument predicate on consecutive states that returns Boolean TRUE when next counts as the
 * same as previous.
 */
package com.belrorix.camerakit.internal;

public final class StateEqualityComparator extends LambdaBase implements BinaryMapper {
    public static final StateEqualityComparator INSTANCE = new StateEqualityComparator();

    public StateEqualityComparator() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        boolean z;
        EmptyBase3 emptyBase3 = (EmptyBase3) obj;
        EmptyBase3 emptyBase32 = (EmptyBase3) obj2;
        Intrinsics2.checkNotNullParameter(emptyBase3, "previous");
        Intrinsics2.checkNotNullParameter(emptyBase32, "next");
        // After an ErrorAction, next matches only if it is an ErrorAction of the same kind with
        // primaryCount and secondaryCount both 0; an ErrorAction of the same kind with
        // primaryCount 2 does not match.
        if (emptyBase3 instanceof ErrorAction) {
            if (!(emptyBase32 instanceof ErrorAction) || ((ErrorAction) emptyBase32).primaryCount != 0 || ((ErrorAction) emptyBase32).secondaryCount != 0 || ((ErrorAction) emptyBase3).kind != ((ErrorAction) emptyBase32).kind) {
                z = false;
            } else {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (!(emptyBase32 instanceof RefreshState) || !((RefreshState) emptyBase32).forceRefresh) {
            return Boolean.valueOf(Intrinsics2.areEqual(emptyBase3, emptyBase32));
        } else {
            return Boolean.FALSE;
        }
    }
}
