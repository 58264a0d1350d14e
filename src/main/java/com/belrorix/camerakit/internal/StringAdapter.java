/*
 * Adapter that writes a string and reads one back from a token stream.
 */
package com.belrorix.camerakit.internal;

public final class StringAdapter extends ValueAdapter {
    @Override
    public final void b(hn9 writer, Object value) {
        writer.J((String) value);
    }

    @Override
    public final Object a(ej5 reader) {
        // A null token is consumed with q and gives null, a boolean token becomes "true" or
        // "false", and any other token is read with v.
        y67 token = reader.T();
        String string = null;
        if (token == y67.NULL) {
            reader.q();
        } else if (token == y67.BOOLEAN) {
            string = Boolean.toString(reader.H1());
        } else {
            string = reader.v();
        }
        return string;
    }
}
