/*
 * Two-argument check, shared as one instance, that reports whether an old and a new session item
 * are of the same kind: both AbstractSessionBase or both SecondaryItem.
 */
package com.belrorix.camerakit.internal;

public final class SameTypeComparator extends LambdaBase implements BinaryMapper {

    public static final SameTypeComparator INSTANCE = new SameTypeComparator();

    public SameTypeComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SessionItem o1 = (SessionItem) p1;
        SessionItem o2 = (SessionItem) p2;
        Intrinsics2.checkNotNullParameter(o1, "old");
        Intrinsics2.checkNotNullParameter(o2, "new");
        boolean z;
        if (o1 instanceof AbstractSessionBase) {
            z = o2 instanceof AbstractSessionBase;
        } else {
            // An old item of neither type throws IllegalEventException. The new item's type is
            // only tested, and a mismatch gives false.
            if (!(o1 instanceof SecondaryItem)) {
                throw new IllegalEventException();
            }
            z = o2 instanceof SecondaryItem;
        }
        return z;
    }
}
