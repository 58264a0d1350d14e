/*
 * Serialises a StringBuilder as its string contents, and reads one back, with null mapped both
 * ways.
 */
package com.belrorix.camerakit.internal;

public final class StringBuilderTypeAdapter extends ValueAdapter {
    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final void write(ValueWriter out, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        out.writeString(sb == null ? null : sb.toString());
    }

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final Object read(ValueReader in) {
        // A null token must be consumed with nextNull so the reader moves past it before null is
        // returned.
        if (in.peek() == TokenType.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }
}
