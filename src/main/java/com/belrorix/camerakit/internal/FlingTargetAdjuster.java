/*
 * Adjusts a carousel fling so that it stops on the original item when the fling would pass over
 * it. map receives the current and target positions and finds the first OriginalItem in the bound
 * adapter. It returns either that index or the unchanged target.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class FlingTargetAdjuster extends FunctionReference implements BinaryMapper {
    public FlingTargetAdjuster(CarouselAdapter carouselAdapter) {
        super(2, carouselAdapter, ScrollerUtils.class, "adjustFlingTargetForOriginal", "adjustFlingTargetForOriginal(Lcom/belrorix/lenses/carousel/CarouselAdapter;II)I", 1);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        CarouselAdapter adapter = (CarouselAdapter) this.receiver;
        float f = ScrollerUtils.FLING_DECELERATION;
        NullChecks2.checkNotNullParameter(adapter, "<this>");
        // Scans indices 0 to size minus 1. position stays null when no item is an OriginalItem,
        // which gives -1 below and leaves the target unchanged.
        Iterator it = IntRanges.until(0, adapter.items.size()).iterator();
        Object position;
        while (true) {
            if (!it.hasNext()) {
                position = null;
                break;
            }
            position = it.next();
            if (adapter.getItem(((Number) position).intValue()) instanceof OriginalItem) {
                break;
            }
        }
        Integer num = (Integer) position;
        int intValue3 = num != null ? num.intValue() : -1;
        // Stop on the original item when it lies between the current and the target position.
        if (intValue3 >= 0 && intValue3 != intValue && intValue3 != intValue2) {
            int min = Math.min(intValue, intValue2);
            int max = Math.max(intValue, intValue2);
            if (intValue3 <= max && min <= intValue3) {
                intValue2 = intValue3;
            }
        }
        return intValue2;
    }
}
