/*
 * Decides whether two diff items are of the same kind: true when both are session-based or both
 * are placeholders. An old item of any other kind throws IllegalEventException, whatever the new
 * item is.
 */
package com.belrorix.camerakit.internal;

public final class SameTypeChecker2 extends LambdaBase implements BinaryMapper {
    public static final SameTypeChecker2 INSTANCE = new SameTypeChecker2();

    public SameTypeChecker2() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        DiffItem diffItem = (DiffItem) obj;
        DiffItem diffItem2 = (DiffItem) obj2;
        Intrinsics2.checkNotNullParameter(diffItem, "old");
        Intrinsics2.checkNotNullParameter(diffItem2, "new");
        if (!(diffItem instanceof AbstractSessionBase)) {
            if (diffItem instanceof PlaceholderItem) {
                return Boolean.valueOf(diffItem2 instanceof PlaceholderItem);
            }
            throw new IllegalEventException();
        } else if (diffItem2 instanceof AbstractSessionBase) {
            return true;
        } else {
            return false;
        }
    }
}
