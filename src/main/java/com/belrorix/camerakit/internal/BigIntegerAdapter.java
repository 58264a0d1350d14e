/*
 * JSON adapter for BigInteger that writes the value directly and reads it from a JSON string; a
 * JSON null is consumed and read as null.
 */
package com.belrorix.camerakit.internal;

import java.math.BigInteger;

public final class BigIntegerAdapter extends ValueAdapter {
    @Override
    public final void write(JsonValueWriter writer, java.lang.Object value) {
        writer.value((BigInteger) value);
    }

    @Override
    public final java.lang.Object read(JsonValueReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        try {
            return new BigInteger(nextString);
        } catch (NumberFormatException ex) {
            // Malformed text such as "12a" surfaces as ParseFailureException, not
            // NumberFormatException.
            throw new ParseFailureException(ex);
        }
    }
}
