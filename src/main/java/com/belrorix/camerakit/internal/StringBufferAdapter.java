/*
 * Converts StringBuffer values to and from JSON strings, writing null for a null buffer and
 * reading a JSON null back as null.
 */
package com.belrorix.camerakit.internal;

public final class StringBufferAdapter extends ValueAdapter {
    public StringBufferAdapter() {
    }

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final void write(JsonOutput writer, Object obj) {
        StringBuffer stringBuffer = (StringBuffer) obj;
        writer.writeValue(stringBuffer == null ? null : stringBuffer.toString());
    }

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final Object read(JsonInput reader) {
        // A null token has to be consumed with nextNull, otherwise the reader stays positioned on
        // it.
        if (reader.peek() != JsonToken.NULL) {
            return new StringBuffer(reader.nextString());
        }
        reader.nextNull();
        return null;
    }
}
