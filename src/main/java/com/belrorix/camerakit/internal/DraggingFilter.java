/*
 * Maps a pair to whether dragging is active: true when the pair's second element is true or the
 * shared flag's value is set.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraggingFilter extends Lambda implements Function1 {
    public final SerializableFlag state;

    public DraggingFilter(SerializableFlag serializableFlag) {
        super(1);
        this.state = serializableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null second element fails the not-null check below before it can be unboxed, and a
        // non-Boolean value fails the cast.
        Boolean bool = (Boolean) ((Pair2) obj).second;
        Intrinsics.checkNotNullExpressionValue(bool, "isDragging");
        return Boolean.valueOf(bool.booleanValue() || this.state.value);
    }
}
