/*
 * Pairs a size specification with the scale stored at a given index. For example, index 1 over
 * scales [1, 0.5] gives a ScaledSpec with 0.5.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FloatScaleSpecMapper extends Lambda2 implements BinaryMapper {
    public final List scales;

    public FloatScaleSpecMapper(List scales) {
        super(2);
        this.scales = scales;
    }

    @Override
    public final Object map(Object arg1, Object arg2) {
        int index = ((Number) arg1).intValue();
        int[] size = (int[]) arg2;
        Intrinsics2.checkParameterNotNull(size, "specification");
        // An index outside the list throws IndexOutOfBoundsException, and each entry must be a
        // Number.
        Object scale = scales.get(index);
        Object f = ((Number) scale).floatValue();
        return new ScaledSpec(size, ((Number) f).floatValue());
    }
}
