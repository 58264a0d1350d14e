/*
 * Gson-style adapter for Boolean that writes the value as is and reads a JSON null, a JSON boolean
 * or a string.
 */
package com.belrorix.camerakit.internal;

public final class BooleanTypeAdapter extends ValueAdapter {
    @Override
    public final void write(JsonWriter writer, Object obj) {
        writer.value((Boolean) obj);
    }

    @Override
    public final Object read(JsonReader reader) {
        JsonToken jsonToken = reader.peek();
        Boolean boolean0;
        if (jsonToken == JsonToken.NULL) {
            reader.nextNull();
            boolean0 = null;
        } else {
            // Strings go through Boolean.parseBoolean, so "TRUE" reads as true and "yes" reads as
            // false.
            boolean0 = jsonToken == JsonToken.STRING ? Boolean.parseBoolean(reader.nextString()) : reader.nextBoolean();
        }
        return boolean0;
    }
}
