/*
 * Converts BigDecimal values to and from JSON through JsonWriter2 and JsonReader2: write hands the
 * value to the writer, and read accepts either a JSON null or a decimal string.
 */
package com.belrorix.camerakit.internal;

import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends ValueAdapter {
    @Override
    public final void write(JsonWriter2 writer, Object value) {
        BigDecimal decimal = (BigDecimal) value;
        writer.value(decimal);
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // A JSON null is consumed and becomes a Java null instead of being parsed.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            try {
                return new BigDecimal(reader.nextString());
            } catch (NumberFormatException e) {
                // Malformed text such as "1.2.3" surfaces as ParseFailureException wrapping the
                // NumberFormatException.
                throw new ParseFailureException(e);
            }
        }
    }
}
