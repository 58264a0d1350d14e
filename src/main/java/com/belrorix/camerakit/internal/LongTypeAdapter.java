/*
 * Converts between JSON numbers and Long values: write emits the value as a number, read maps a
 * JSON null to null and anything else to a long.
 */
package com.belrorix.camerakit.internal;

public final class LongTypeAdapter extends ValueAdapter {
    @Override
    public final void write(JsonOutput jsonOutput, Object value) {
        jsonOutput.writeNumber((Number) value);
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        Long value;
        if (jsonInput.peek() == JsonTokenKind.NULL) {
            jsonInput.nextNull();
            value = null;
        } else {
            try {
                value = jsonInput.nextLong();
            } catch (NumberFormatException e) {
                throw new ParseFailureException(e);
            }
        }
        return value;
    }
}
