/*
 * Function that takes an array of numbers, averages them as floats and clamps the mean into the
 * range 0 to 1.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FloatArrayAverager implements Function {
    @Override
    public final Object apply(Object t) {
        Object[] values = (Object[]) t;
        Intrinsics2.checkNotNull(values, "");
        List list = Arrays.asList(values);
        Intrinsics2.checkNotNullExpressionValue(list, "asList(this)");
        ArrayList nonNullValues = new ArrayList<>(list.size());
        for (Object value : list) {
            if (value == null) {
                // A single null element aborts the whole average with NullValueException; it is
                // not skipped.
                throw new NullValueException();
            }
            nonNullValues.add(value);
        }
        float result = 0.0F;
        float sum = 0.0F;
        for (Number number : (ArrayList<Number>) nonNullValues) {
            sum += number.floatValue();
        }
        // With {0.2, 0.6, 1.9} the mean is 0.9 and is returned as is, {2, 4} gives 3 and returns
        // 1, and a negative mean returns 0. An empty array gives 0/0 = NaN, which passes both
        // negated checks and is returned.
        float mean = sum / nonNullValues.size();
        // Clamp the mean into [0, 1]
        if (!(mean < 0.0F)) {
            result = 1.0F;
            if (!(mean > 1.0F)) {
                result = mean;
            }
        }
        return result;
    }
}
