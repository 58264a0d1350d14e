/*
 * Type adapter for Byte: it writes any Number, and reads a null token as null, consuming it with
 * q.
 */
package com.belrorix.camerakit.internal;

public final class q41 extends i09 {
    @Override
    public final void b(hn9 writer, Object byteValue) {
        writer.g((Number)byteValue);
    }

    @Override
    public final Object a(ej5 reader) {
        Byte b;
        if (reader.T() == y67.NULL) {
            reader.q();
            b = null;
        }
        else {
            try {
                // The cast keeps only the low eight bits, so 300 reads as 44. A
                // NumberFormatException is rethrown wrapped in ms6.
                b = (byte)reader.g();
            } catch (NumberFormatException e) {
                throw new ms6(e);
            }
        }
        return b;
    }
}
