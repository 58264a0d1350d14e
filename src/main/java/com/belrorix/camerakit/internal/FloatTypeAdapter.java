/*
 * JSON adapter for Float values: it writes nulls and finite numbers, rejects NaN and infinities
 * when writing, and reads numbers as doubles narrowed to float.
 */
package com.belrorix.camerakit.internal;

public final class FloatTypeAdapter extends ValueAdapter {
    @Override
    public final void write(ValueWriter writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
            return;
        }
        float floatValue = number.floatValue();
        if (Double.isNaN((double) floatValue) || Double.isInfinite((double) floatValue)) {
            throw new IllegalArgumentException(((double) floatValue) + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
        // The original Number is handed to the writer, not its float conversion.
        writer.value(number);
    }

    @Override
    public final Object read(ValueReader reader) {
        if (reader.peek() != ValueToken.NULL) {
            // Narrowing can overflow: 1e39 reads as Float.POSITIVE_INFINITY, and this method does
            // not reject it.
            return Float.valueOf((float) reader.nextDouble());
        }
        reader.nextNull();
        return null;
    }
}
